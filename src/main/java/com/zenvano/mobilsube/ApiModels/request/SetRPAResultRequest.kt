/*
 * Gson body reporting a risk result for a pid: a boolean flag and an integer score, both nullable.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetRPAResultRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("riskFaiz")
    @Expose
    var riskFaiz: Boolean? = null

    @SerializedName("riskPuan")
    @Expose
    var riskPuan: Int? = null
}
