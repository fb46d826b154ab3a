/*
 * Request body carrying pid as a string and policyID as a Long, each sent under its own key.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetOKESPremiumRatioRequest {
    @Expose
    @SerializedName("pid")
    var pid: String? = null

    @Expose
    @SerializedName("policyID")
    var policyID: Long? = null
}
