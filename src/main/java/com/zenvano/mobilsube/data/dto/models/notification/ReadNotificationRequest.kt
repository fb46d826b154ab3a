/*
 * Constructor-built body pairing one integer notificationId with a pid; both arguments default to
 * null.
 */
package com.zenvano.mobilsube.data.dto.models.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReadNotificationRequest(
    @SerializedName("notificationId")
    @Expose
    var notificationId: Int? = null,

    @SerializedName("pid")
    @Expose
    var pid: String? = null,
)
