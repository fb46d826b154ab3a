/*
 * Request body with keys GRP, PID and POL, where only the Long POL may be null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

data class LeavePersuasionLifeCreateUseDebtCaseRequest(
    @SerializedName("GRP")
    val grp: Int,
    @SerializedName("PID")
    val pid: String,
    @SerializedName("POL")
    val pol: Long?
)
