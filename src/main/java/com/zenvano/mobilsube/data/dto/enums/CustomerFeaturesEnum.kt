/*
 * Feature keys without SerializedName, so Gson matches JSON by constant name, which equals each
 * value string exactly, case included.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class CustomerFeaturesEnum(var value: String) {

	Profile("Profile"),
	OnlineSales("OnlineSales"),
	OnlineSalesBes("OnlineSalesBes"),
	OtherContracts("OtherContracts"),
	ChildBes("ChildBes"),
	BestOfferedProduct("BestOfferedProduct"),
	DocumentSubmissionPreference("DocumentSubmissionPreference")

}
