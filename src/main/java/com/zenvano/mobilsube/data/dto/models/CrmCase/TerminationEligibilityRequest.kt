/*
 * Request asking whether a policy may be terminated; only insrType is renamed, to the JSON key
 * insr_Type.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.SerializedName

/**
 * policyId may be null, and both Boolean flags default to false when omitted.
 */
data class TerminationEligibilityRequest(
    val behNo:String,
    @SerializedName("insr_Type")
    val insrType:String,
    val pid:String,
    val policyId:Long?,
    val isCaymaCase: Boolean? = false,
    val isFromBehDetail: Boolean? = false
)
