/*
 * Request body for paying an addition contribution. It holds the chosen credit card id, a Payment
 * model, a paymentType code, the pid, and the policy id, number and insrType. Gson writes the
 * Payment model as a nested JSON object under payment and omits any null field.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayAdditionContributionRequest {
	/**
	 * Credit Card Id
	 */
	@SerializedName("creditCardId")
	@Expose
	var creditCardId: Long? = null

	/**
	 * InsrType
	 */
	@SerializedName("insrType")
	@Expose
	var insrType: Int? = null

	/**
	 * Payment Model
	 */
	@SerializedName("payment")
	@Expose
	var payment: Payment? = null

	/**
	 * payment type
	 */
	@SerializedName("paymentType")
	@Expose
	var paymentType: Int? = null

	/**
	 * PID
	 */
	@SerializedName("pid")
	@Expose
	var pid: String? = null

	/**
	 * PolicyId
	 */
	@SerializedName("policyId")
	@Expose
	var policyId: Long? = null

	/**
	 * Policy Number
	 */
	@SerializedName("policyNo")
	@Expose
	var policyNo: String? = null
}
