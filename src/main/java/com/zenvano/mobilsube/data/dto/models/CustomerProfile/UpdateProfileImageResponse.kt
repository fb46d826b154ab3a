/*
 * Response for the profile image update; it adds nothing to BaseResponse's fields.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class UpdateProfileImageResponse : BaseResponse()
