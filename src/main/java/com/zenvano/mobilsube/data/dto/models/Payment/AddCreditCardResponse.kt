/*
 * Adds a saved card id and a payment status code to the fields inherited from BaseResponse; both
 * stay null when the JSON lacks them.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddCreditCardResponse : BaseResponse() {
	/**
	 * Card Id
	 */
	@SerializedName("cardId")
	@Expose
	var cardId: Long? = null

	/**
	 * Payment Status Code
	 */
	@SerializedName("paymentStatusCode")
	@Expose
	var paymentStatusCode: Long? = null
}
