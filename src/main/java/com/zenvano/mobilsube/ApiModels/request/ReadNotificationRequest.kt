/*
 * Body that marks a notification as read, with pid and an Int notificationId, both nullable
 * mutable fields.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReadNotificationRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("notificationId")
    @Expose
    var notificationId: Int? = null

}
