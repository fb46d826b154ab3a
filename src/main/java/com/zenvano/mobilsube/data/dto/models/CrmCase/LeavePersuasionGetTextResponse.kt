/*
 * Reply carrying nullable persuasion text and policy summary, plus a required static message
 * string.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class LeavePersuasionGetTextResponse(
    var persuasionTextMessage :String?=null,
    val policySummary: PolicySummary?=null,
    val persuasionStaticMessage: String
) : BaseResponse()
