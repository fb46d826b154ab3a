/*
 * Standalone response that does not extend BaseResponse, with a card type string and a success
 * flag; each is null when its key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCreditCardInformationResponse {
	/**
	 * Card Type
	 */
	@SerializedName("cardType")
	@Expose
	var cardType: String? = null

	/**
	 * Success
	 */
	@SerializedName("success")
	@Expose
	var success: Boolean? = null
}
