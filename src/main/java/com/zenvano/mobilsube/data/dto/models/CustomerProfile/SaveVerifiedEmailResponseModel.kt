/*
 * Response to saving a verified email, adding a custom message, a duration offset and a
 * business-exception flag.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class SaveVerifiedEmailResponseModel(
    val customMessage: String, val durationOffset: Int,
    val isBusinessException: Boolean = false
) : BaseResponse()
