/*
 * Request body naming a card by its Long id; a null id is left out of the JSON.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteCreditCardRequest(
	/**
	 * Card Id
	 */
	@SerializedName("cardId")
	@Expose
	var cardId: Long? = null,
)
