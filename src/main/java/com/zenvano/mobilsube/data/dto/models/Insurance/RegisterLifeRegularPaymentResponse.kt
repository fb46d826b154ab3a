/*
 * Adds nothing to BaseResponse; it gives this call its own response type.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class RegisterLifeRegularPaymentResponse : BaseResponse()
