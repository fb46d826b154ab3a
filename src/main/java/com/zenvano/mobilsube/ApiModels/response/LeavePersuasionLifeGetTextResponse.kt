/*
 * Holds required text and static persuasion messages in addition to whatever BaseResponse
 * declares.
 */
package com.zenvano.mobilsube.ApiModels.response

data class LeavePersuasionLifeGetTextResponse(
  val persuasionTextMessage : String,
  val persuasionStaticMessage : String
): BaseResponse()
