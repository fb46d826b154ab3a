/*
 * Eligibility check kinds; the JSON strings "0" to "11" map to the same numeric values, with 10
 * absent.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class EligibilityType(var value: Int){

	@SerializedName("0") BESPayment(0),
	@SerializedName("1") CreditCardRegistration(1),
	@SerializedName("2") BesRegularPremiumChange(2),
	@SerializedName("3") BesFundDistributionChange(3),
	@SerializedName("4") LifePayment(4),
	@SerializedName("5") LifePaymentReceipt(5),
	@SerializedName("6") TaxAdvantageCalculation(6),
	@SerializedName("7") PensionAdditionalPayment(7),
	@SerializedName("8") BESAdditionalPaymentSuggestion(8),
	@SerializedName("9") BesRegularPremiumChangeSuggestion(9),
	@SerializedName("11") BesFundDistributionChangeYTD(11),
	/**
	 * These two have negative values and no SerializedName, so Gson matches them only by constant
	 * name, never by a numeric string.
	 */
	BesMainComment(-1),
	AdditionalContribution(-2)

}
