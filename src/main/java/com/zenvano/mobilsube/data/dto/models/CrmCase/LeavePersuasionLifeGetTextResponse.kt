/*
 * Response body on top of BaseResponse. Every added field is nullable, so callers must handle keys
 * missing from the reply.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class LeavePersuasionLifeGetTextResponse(
    val persuasionTextMessage: String?,

    val persuasionStaticMessage: String?,

    val isAutoRefreshEnable: Boolean?,

    val debtAmount: Double?
): BaseResponse()
