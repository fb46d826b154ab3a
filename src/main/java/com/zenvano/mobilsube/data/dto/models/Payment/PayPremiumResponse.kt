/*
 * Returns a list of PaymentLife entries under payments, the same shape that PayPremiumRequest
 * sends; the list is null when the key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.commonModels.PaymentLife
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayPremiumResponse : BaseResponse() {
	/**
	 * payments List
	 */
	@SerializedName("payments")
	@Expose
	var payments: List<PaymentLife>? = null
}
