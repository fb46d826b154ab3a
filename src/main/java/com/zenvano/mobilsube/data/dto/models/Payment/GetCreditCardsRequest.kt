/*
 * Request body combining a pid, the Long values grp and pol, a GrupHayatYerEnum under the key
 * merkezKibris and an onlyLifePolicyCard flag. Each of these is nullable.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.enums.GrupHayatYerEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCreditCardsRequest {
	@SerializedName("grp")
	@Expose
	var grp: Long? = null

	/**
	 * Gson writes this enum by its constant name unless GrupHayatYerEnum declares its own
	 * SerializedName values.
	 */
	@SerializedName("merkezKibris")
	@Expose
	var merkezKibris: GrupHayatYerEnum? = null

	@SerializedName("onlyLifePolicyCard")
	@Expose
	var onlyLifePolicyCard: Boolean? = null

	/**
	 * PID
	 */
	@SerializedName("pid")
	@Expose
	var pid: String? = null

	@SerializedName("pol")
	@Expose
	var pol: Long? = null
}
