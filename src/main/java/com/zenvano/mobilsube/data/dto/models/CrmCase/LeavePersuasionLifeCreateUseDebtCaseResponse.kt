/*
 * Reply with two persuasion messages, both declared non-null, extending BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class LeavePersuasionLifeCreateUseDebtCaseResponse(
    val persuasionTextMessage: String,
    val persuasionStaticMessage: String
) : BaseResponse()
