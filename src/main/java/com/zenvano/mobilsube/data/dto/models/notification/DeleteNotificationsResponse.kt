/*
 * Declares no fields of its own; everything comes from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.notification

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class DeleteNotificationsResponse : BaseResponse() {}
