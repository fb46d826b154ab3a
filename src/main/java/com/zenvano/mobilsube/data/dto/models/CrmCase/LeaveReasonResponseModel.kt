/*
 * Response body on top of BaseResponse that carries the list of ReasonModel choices.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class LeaveReasonResponseModel (
    val terminationReason: List<ReasonModel>
) : BaseResponse()
