/*
 * Extends BaseResponse with a notifications list and two flags, isMainDevice and showNotification.
 */
package com.zenvano.mobilsube.data.dto.models.notification

import com.zenvano.mobilsube.data.dto.commonModels.NotificationModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetNotificationsResponse : BaseResponse() {
    /**
     * Boolean? rather than Boolean, so a missing key leaves null and callers must treat null
     * separately from false.
     */
    @SerializedName("isMainDevice")
    @Expose
    var isMainDevice: Boolean? = null

    @SerializedName("notifications")
    @Expose
    var notifications: List<NotificationModel>? = null

    @SerializedName("showNotification")
    @Expose
    var showNotification: Boolean? = null
}
