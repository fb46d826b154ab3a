/*
 * Request body for the fund distribution main page, identifying the caller by pid and the policy
 * by a Long id.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionMainPageRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null
}
