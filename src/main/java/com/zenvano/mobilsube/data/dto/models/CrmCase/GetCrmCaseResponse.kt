/*
 * Wraps a single CRMCase under the crmCase key, plus the fields inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class GetCrmCaseResponse(
    val crmCase: CRMCase
) : BaseResponse()
