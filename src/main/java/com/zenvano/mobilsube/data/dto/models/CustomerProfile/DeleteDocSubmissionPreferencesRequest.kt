/*
 * Request body naming the document submission preferences to delete, written by Gson under the
 * JSON keys given in each SerializedName.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default; with Gson's default settings, null fields are left
 * out of the JSON.
 */
data class DeleteDocSubmissionPreferencesRequest(

	@Expose
	@SerializedName("pid")
	var pid: String? = null,

	@Expose
	@SerializedName("policyId")
	var policyId: Int? = null,

	@Expose
	@SerializedName("mail")
	var mail: String? = null,

	@Expose
	@SerializedName("phoneNumber")
	var phoneNumber: String? = null,

	@Expose
	@SerializedName("docSubmissionPreferences")
	var docSubmissionPreferences: List<SetDocSubmissionPreferencesRequestModel>? = null
)
