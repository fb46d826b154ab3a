/*
 * Carries an eligibility flag with its message, plus a cayma flag and CRM case that default to
 * null.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.CrmCase.CrmCaseResponse

data class TerminationEligibilityResponse(
    val inEligiblityMessage: String,
    val isEligble: Boolean,
    val isCayma: Boolean? = null,
    val crmCaseResponse: CrmCaseResponse? = null

) : BaseResponse()
