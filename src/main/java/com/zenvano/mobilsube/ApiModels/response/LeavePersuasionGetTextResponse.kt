/*
 * Response model with an optional mutable persuasion text, an optional policy summary and a
 * required static message.
 */
package com.zenvano.mobilsube.ApiModels.response

data class LeavePersuasionGetTextResponse(
        var persuasionTextMessage : String? = null,
        val policySummary : PolicySummary? = null,
        val persuasionStaticMessage : String
) : BaseResponse()
