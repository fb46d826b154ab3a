/*
 * Request body holding one card number under the capitalised JSON key CreditCardNumber, which
 * differs in case from the creditCardNumber key in Create3dPaySessionRequest.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCreditCardInformationRequest {
	/**
	 * Credit card number
	 */
	@SerializedName("CreditCardNumber")
	@Expose
	var CreditCardNumber: String? = null
}
