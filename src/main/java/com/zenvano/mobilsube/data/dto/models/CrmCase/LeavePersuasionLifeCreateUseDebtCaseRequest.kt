/*
 * Gson serializes these fields under uppercase keys GRP, PID and POL; only pol may be null.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.SerializedName

data class LeavePersuasionLifeCreateUseDebtCaseRequest (
	@SerializedName("GRP")
	val grp: Int,
	@SerializedName("PID")
	val pid: String,
	@SerializedName("POL")
	val pol: Long?
)
