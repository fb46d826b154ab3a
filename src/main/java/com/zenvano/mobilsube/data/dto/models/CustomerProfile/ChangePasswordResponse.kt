/*
 * Password change response that adds nothing beyond the fields inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class ChangePasswordResponse : BaseResponse()
