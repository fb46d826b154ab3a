/*
 * Carries no fields beyond those inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.person

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class PersonQuestionRegisterResponse : BaseResponse() {}
