/*
 * Carries an eligibility flag and its message as immutable values.
 */
package com.zenvano.mobilsube.ApiModels.response

data class TerminationLifeEligibilityResponse(
    val isEligiblityMessage: String,
    val isEligble: Boolean
) : BaseResponse()
