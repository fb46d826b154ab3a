/*
 * Request body naming coverType, insrType and policyId. Under Gson defaults, any of these left
 * null is dropped from the JSON.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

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
