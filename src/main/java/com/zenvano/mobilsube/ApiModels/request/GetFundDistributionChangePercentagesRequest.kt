/*
 * Carries annexId and policyId, both as Strings, so Gson quotes them in JSON. Other requests send
 * policyId as a number.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionChangePercentagesRequest {
    @SerializedName("annexId")
    @Expose
    var annexId: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: String? = null
}
