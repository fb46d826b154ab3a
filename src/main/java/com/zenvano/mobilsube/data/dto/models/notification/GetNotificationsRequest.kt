package com.zenvano.mobilsube.data.dto.models.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of the notifications created since createdDate. fromDevice is true when there is no
 * session and the list is asked for with the device's notification token.
 */
class GetNotificationsRequest(
    @SerializedName("pid")
    @Expose
    var pid: String? = null,

    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null,

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null,

    @SerializedName("pageSize")
    @Expose
    var pageSize: Int? = null,

    @SerializedName("pageNumber")
    @Expose
    var pageNumber: Int? = null,

    @SerializedName("fromDevice")
    @Expose
    var fromDevice: Boolean? = null
)
