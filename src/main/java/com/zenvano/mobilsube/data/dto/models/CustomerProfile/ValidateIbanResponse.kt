/*
 * Response extending BaseResponse with one flag telling whether the checked account number
 * matched.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class ValidateIbanResponse(
    val isIbanMatched: Boolean
) : BaseResponse()
