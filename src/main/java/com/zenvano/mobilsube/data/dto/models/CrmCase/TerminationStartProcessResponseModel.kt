/*
 * Has the same fields as TerminationLifeStartProcessResponseModel: a CRM case, a status code and
 * two flags, on top of BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class TerminationStartProcessResponseModel(
    val crmCaseResponse: CrmCaseResponse,
    val terminationStatus: Int,
    val isLowForAccountLimit: Boolean,
    val isKhkOrRiskyCountry: Boolean,
) : BaseResponse()
