/*
 * Registration request body carrying the pid, a year-to-date flag under the key isYtd and the
 * policy numbers to register, all null until set.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FonmatikRoboRegisterRequest {
    @SerializedName("isYtd")
    @Expose
    var isYtd: Boolean? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("policyNoList")
    @Expose
    var policyNoList: List<String?>? = null
}
