/*
 * One document submission preference, made of a preference type and a submission type, each read
 * from JSON into its enum.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionPrefTypeEnum
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches each JSON value to an enum constant by name or by the constant's SerializedName,
 * and leaves the field null when nothing matches.
 */
data class GetCustomerDocSubmissionPreferencesModel(
	@Expose
	@SerializedName("docSubmissionPrefTypeId")
	var docSubmissionPrefTypeId: DocumentSubmissionPrefTypeEnum? = null,

	@Expose
	@SerializedName("docSubmissionTypeId")
	var docSubmissionTypeId: DocumentSubmissionTypeEnum? = null
)
