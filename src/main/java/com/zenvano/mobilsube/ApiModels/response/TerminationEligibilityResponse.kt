package com.zenvano.mobilsube.ApiModels.response

data class TerminationEligibilityResponse(
    val inEligiblityMessage: String,
    val isEligble: Boolean,
    val isCayma: Boolean? = null,
    val crmCaseResponse: CrmCaseResponse? = null

) : BaseResponse()
