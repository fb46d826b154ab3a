/*
 * Eligibility-check body; only insrType is renamed, to insr_Type, and the other keys use their
 * property names under default Gson naming.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

data class TerminationEligibilityRequest(
    val behNo: String,

    @SerializedName("insr_Type")
    val insrType: String,

    val pid: String,
    val policyId: Long?
)
