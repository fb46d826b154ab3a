/*
 * Sends a pid string together with a Long policyId. Null properties are left out of default Gson
 * output.
 */
package com.zenvano.mobilsube.ApiModels.request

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
