/*
 * Request for a customer's submission preferences, sent with the keys PID and an optional PolicyId
 * that defaults to null.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCustomerDocSubmissionPreferencesRequest(
	@Expose
	@SerializedName("PID")
	val pid:String,

	@Expose
	@SerializedName("PolicyId")
	val policyId: Long? = null
)
