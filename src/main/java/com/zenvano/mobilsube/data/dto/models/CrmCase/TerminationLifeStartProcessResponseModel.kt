/*
 * Carries the reply to starting a life termination: a CRM case, a status code and two flags.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class TerminationLifeStartProcessResponseModel(
    val crmCaseResponse: CrmCaseResponse,
    val terminationStatus: Int,
    val isLowForAccountLimit: Boolean,
    val isKhkOrRiskyCountry: Boolean,
) : BaseResponse()
