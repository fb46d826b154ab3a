/*
 * Verification status reply: nullable email and phone flags, a message, a duration offset and
 * contact detail, alongside BaseResponse's fields.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class GetCustomerContactsVerifyStatusResponseModel(
    val customMessage: String?,
    val durationOffset: Int?,
    val hasVerifiedEmail: Boolean?,
    val hasVerifiedPhone: Boolean?,
    val contactDetail: String?
) : BaseResponse()
