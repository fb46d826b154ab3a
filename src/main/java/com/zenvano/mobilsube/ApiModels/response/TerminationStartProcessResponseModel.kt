/*
 * Returns the CRM case, a numeric termination status and two boolean flags from starting the
 * process.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.CrmCase.CrmCaseResponse

data class TerminationStartProcessResponseModel(
    val crmCaseResponse: CrmCaseResponse,
    val terminationStatus: Int,
    val isLowForAccountLimit: Boolean,
    val isKhkOrRiskyCountry: Boolean,
): BaseResponse()
