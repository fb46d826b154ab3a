/*
 * Wraps one nullable policyId, which Gson writes as a JSON number because it is a Long.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEndorsementInfoDetailRequest {
    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null
}
