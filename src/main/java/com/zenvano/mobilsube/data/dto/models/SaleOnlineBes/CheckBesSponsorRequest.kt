/*
 * Carries the same identity fields as the child check request. It ends with sponsorPID instead of
 * childPID, and Gson serializes it by the annotated names, leaving unset fields out.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnlineBes

import com.zenvano.mobilsube.data.dto.enums.MaritalStatus
import com.google.gson.annotations.SerializedName

class CheckBesSponsorRequest {
	@SerializedName("pid")
	var pid: String? = null

	@SerializedName("firstName")
	var firstName: String? = null

	@SerializedName("lastName")
	var lastName: String? = null

	@SerializedName("identitySerialNumber")
	var identitySerialNumber: String? = null

	@SerializedName("maritalStatus")
	var maritalStatus: MaritalStatus? = null

	@SerializedName("birthDate")
	var birthDate: String? = null

	@SerializedName("birthPlace")
	var birthPlace: String? = null

	@SerializedName("fatherName")
	var fatherName: String? = null

	@SerializedName("motherName")
	var motherName: String? = null

	/**
	 * Separate from pid above, so callers must fill both identifiers themselves.
	 */
	@SerializedName("sponsorPID")
	var sponsorPID: String? = null
}
