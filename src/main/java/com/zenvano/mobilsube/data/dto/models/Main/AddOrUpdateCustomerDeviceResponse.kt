/*
 * Adds nothing to BaseResponse; it gives this call its own response type.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class AddOrUpdateCustomerDeviceResponse : BaseResponse()
