/*
 * Immutable request body whose keys are capitalized as PID and PolicyId; pid is required, and
 * policyId defaults to null so callers may omit it.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCustomerDocSubmissionPreferencesRequest(
    @SerializedName("PID")
    @Expose
    val pid: String,
    @SerializedName("PolicyId")
    @Expose
    val policyId: Long? = null
)
