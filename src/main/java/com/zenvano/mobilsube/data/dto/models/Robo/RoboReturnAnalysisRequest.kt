/*
 * Gson request body of two strings, pid and policyNo, with the same shape as
 * FonmatikRoboQuitRequest.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboReturnAnalysisRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null
}
