/*
 * Eligibility reply adding a message and a yes/no flag to BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class TerminationLifeEligibilityResponse (val isEligiblityMessage: String, val isEligble: Boolean) : BaseResponse()
