/*
 * Response to a digital Atf request, carrying documentContent as a string.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class CreateDigitalAtfResponse(
    val documentContent: String
) : BaseResponse()
