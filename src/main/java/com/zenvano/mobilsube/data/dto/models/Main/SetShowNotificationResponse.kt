/*
 * Response with no fields beyond those inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class SetShowNotificationResponse : BaseResponse()
