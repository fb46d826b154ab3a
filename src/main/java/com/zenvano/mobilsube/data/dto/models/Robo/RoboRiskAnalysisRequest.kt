/*
 * Risk analysis request body: a pid plus a list of policy numbers whose entries may be null.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboRiskAnalysisRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("policyNoList")
    @Expose
    var policyNoList: List<String?>? = null
}
