package com.zenvano.mobilsube.data.dto.models.Payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is optional, and Gson drops null ones by default, so only the filled-in card details
 * are sent. Expiry month and year are Ints, so a month typed as "05" goes out as 5.
 */
class Create3dPaySessionRequest {
	/**
	 * Cardholder Name field
	 */
	@SerializedName("cardHolderName")
	@Expose
	var cardHolderName: String? = null

	/** Card Id */
	@SerializedName("cardId")
	@Expose
	var cardId: Long? = null

	/**
	 * Card Name field
	 */
	@SerializedName("cardName")
	@Expose
	var cardName: String? = null

	/**
	 * Credit Card Expire Month
	 */
	@SerializedName("creditCardExpMonth")
	@Expose
	var creditCardExpMonth: Int? = null

	/**
	 * Credit Card Expire Year
	 */
	@SerializedName("creditCardExpYear")
	@Expose
	var creditCardExpYear: Int? = null

	/**
	 * Credit Card Number
	 */
	@SerializedName("creditCardNumber")
	@Expose
	var creditCardNumber: String? = null

	/**
	 * Identity Number
	 */
	@SerializedName("identityNumber")
	@Expose
	var identityNumber: String? = null

	/**
	 * Identity Number Other
	 */
	@SerializedName("identityNumberOther")
	@Expose
	var identityNumberOther: String? = null

	/**
	 * Is Card Number Tokenized
	 */
	@SerializedName("isNumberTokened")
	@Expose
	var isNumberTokened: Boolean? = null
}
