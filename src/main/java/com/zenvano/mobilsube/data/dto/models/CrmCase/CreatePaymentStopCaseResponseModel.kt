/*
 * Response to a payment stop case request, wrapping a CrmCaseResponse alongside the BaseResponse
 * fields.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class CreatePaymentStopCaseResponseModel(
    val crmCaseResponse: CrmCaseResponse
) : BaseResponse()
