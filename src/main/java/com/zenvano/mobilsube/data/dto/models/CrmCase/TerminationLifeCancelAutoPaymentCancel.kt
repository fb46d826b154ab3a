/*
 * Gson model whose properties map to the capitalised JSON keys GRP, POL and EndDate.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.SerializedName

/**
 * endDate is a plain String, so no date parsing or format check happens here.
 */
data class TerminationLifeCancelAutoPaymentCancel(
    @SerializedName("GRP")
    val grp: Long,
    @SerializedName("POL")
    val pol: Long,
    @SerializedName("EndDate")
    val endDate: String
)
