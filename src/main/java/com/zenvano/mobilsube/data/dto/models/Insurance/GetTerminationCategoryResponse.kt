/*
 * Extends BaseResponse with a TerminationType read from the terminationType JSON key.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class GetTerminationCategoryResponse(
    val terminationType : TerminationType,
) : BaseResponse()
