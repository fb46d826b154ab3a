/*
 * Wraps one Long sent under the JSON key "policyID", spelled with a capital ID unlike the
 * "policyId" key used elsewhere.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetHBCYearsRequest {
    @SerializedName("policyID")
    @Expose
    var policyID: Long? = null
}
