/*
 * Response adding a custom message, a duration offset and a verification code string to the
 * BaseResponse fields.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class SendCustomerContactVerificationCodeResponseModel(
    val customMessage: String,
    val durationOffset: Int,
    val verificationCode: String,
) : BaseResponse()
