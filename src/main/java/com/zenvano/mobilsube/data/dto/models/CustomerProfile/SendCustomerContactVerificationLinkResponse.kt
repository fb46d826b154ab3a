/*
 * Extends BaseResponse with a link string and a duration offset, and only customMessage is
 * nullable, defaulting to null.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class SendCustomerContactVerificationLinkResponse(
    val verificationLink: String,
    val durationOffset: Int,
    val customMessage : String? = null
) : BaseResponse()
