/*
 * Kinds of profile data to fetch, numbered 0 to 12 without gaps, so each value equals its ordinal;
 * Gson maps the JSON strings "0" to "12" to them. These cover both customer records and reference
 * lists, such as country, city, district and semt choices.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class CustomerProfileGetInfoType(var value:Int) {

	@SerializedName("0") IdentityInfo(0),
	@SerializedName("1") EducationOccupationInfo(1),
	@SerializedName("2") AddressContactInfo(2),
	@SerializedName("3") IVTKVKKInfo(3),
	@SerializedName("4") CreditCardInfo(4),
	@SerializedName("5") EducationOccupationDropdownReference(5),
	@SerializedName("6") AddressCountryReference(6),
	@SerializedName("7") AddressCityReference(7),
	@SerializedName("8") AddressIlceReference(8),
	@SerializedName("9") AddressSemtReference(9),
	@SerializedName("10") IbanInfo(10),
	@SerializedName("11") CustomerCard(11),
	@SerializedName("12") OtherCardPayment(12)

}
