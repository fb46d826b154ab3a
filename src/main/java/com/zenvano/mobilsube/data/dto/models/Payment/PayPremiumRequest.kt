/*
 * Request body with a card id, the pid, the Long values grp and pol, and a list of PaymentLife
 * entries that Gson writes as a JSON array under payments.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.commonModels.PaymentLife
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayPremiumRequest {
	/**
	 * Card Id
	 */
	@SerializedName("cardId")
	@Expose
	var cardId: Long? = null

	@SerializedName("grp")
	@Expose
	var grp: Long? = null

	/**
	 * payments List
	 */
	@SerializedName("payments")
	@Expose
	var payments: List<PaymentLife>? = null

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
