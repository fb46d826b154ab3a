package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A notification of the customer; deepLink, when present, is the page it opens.
 */
class NotificationModel {
    @SerializedName("notificationId")
    @Expose
    var notificationId: Int? = null

    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("wasRead")
    @Expose
    var wasRead: Boolean? = null

    @SerializedName("deepLink")
    @Expose
    var deepLink: String? = null
}
