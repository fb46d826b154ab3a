/*
 * Carries coverType, insrType and a Long policyId. The first two match fields of GetIQFundRequest,
 * which uses two answer names in place of policyId.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetInvesmentToolListRequest {
    @SerializedName("coverType")
    @Expose
    var coverType: String? = null

    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null
}
