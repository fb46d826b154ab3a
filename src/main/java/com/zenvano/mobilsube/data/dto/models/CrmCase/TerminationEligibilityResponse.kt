/*
 * Eligibility verdict on top of BaseResponse, with an ineligibility message and an optional
 * CrmCaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

/**
 * isCayma and crmCaseResponse default to null, so callers must handle their absence.
 */
data class TerminationEligibilityResponse(
    val inEligiblityMessage:String,
    val isEligble:Boolean,
    val isCayma: Boolean? = null,
    val crmCaseResponse: CrmCaseResponse? = null
):BaseResponse()
