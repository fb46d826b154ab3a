/*
 * Carries a custom message and an integer duration offset on top of BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class SaveVerifiedPhoneNumberResponseModel(
    val customMessage: String,
    val durationOffset: Int,
) : BaseResponse()
