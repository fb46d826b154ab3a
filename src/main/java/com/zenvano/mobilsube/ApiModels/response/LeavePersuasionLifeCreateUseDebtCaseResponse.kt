/*
 * Response model holding a persuasion text and a static persuasion message, both non-nullable.
 */
package com.zenvano.mobilsube.ApiModels.response

data class LeavePersuasionLifeCreateUseDebtCaseResponse(
    val persuasionTextMessage : String,
    val persuasionStaticMessage : String
): BaseResponse()
