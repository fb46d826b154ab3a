/*
 * Currencies that Gson reads from the JSON strings "1" to "3", each with a matching numeric value
 * and a display code; EUR's code is "EURO", not "EUR".
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class CurrencyOS(var value: Int) {

	@SerializedName("1")TL(1){
		override val currency: String = "TL"
	},

	@SerializedName("2")USD(2){
		override val currency: String = "USD"

	},

	@SerializedName("3")EUR(3){
		override val currency: String = "EURO"

	};

	abstract val currency: String
}
