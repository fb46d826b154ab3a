package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Turns notifications to this device on (show true) or off.
 */
class SetShowNotificationRequest(
    @SerializedName("pid")
    @Expose
    var pid: String? = null,

    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null,

    @SerializedName("show")
    @Expose
    var show: Boolean? = null
)
