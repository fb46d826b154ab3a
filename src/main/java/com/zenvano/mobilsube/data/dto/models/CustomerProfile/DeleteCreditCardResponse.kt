/*
 * Credit card deletion response with only the fields inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class DeleteCreditCardResponse : BaseResponse()
