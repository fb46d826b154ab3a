/*
 * Gson-mapped response carrying a notification list plus the isMainDevice and showNotification
 * flags sent with it; each field stays null when its key is absent from the JSON.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.NotificationModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetNotificationsResponse : BaseResponse() {
    @SerializedName("isMainDevice")
    @Expose
    var isMainDevice: Boolean? = null
    @SerializedName("showNotification")
    @Expose
    var showNotification: Boolean? = null
    @SerializedName("notifications")
    @Expose
    var notifications: List<NotificationModel>? = null
}
