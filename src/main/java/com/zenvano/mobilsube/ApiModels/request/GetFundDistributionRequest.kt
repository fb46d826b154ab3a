/*
 * Wraps one Long policyId, which Gson serializes as a JSON number.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionRequest {
    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null
}
