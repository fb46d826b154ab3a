/*
 * Adds nothing to BaseResponse; only its type distinguishes this response.
 */
package com.zenvano.mobilsube.data.dto.models.notification

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class ReadNotificationResponse : BaseResponse() {}
