/*
 * Declares no fields; its content is whatever BaseResponse provides.
 */
package com.zenvano.mobilsube.data.dto.models.person

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class RegisterRatingResponse : BaseResponse() {}
