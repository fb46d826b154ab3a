/*
 * Constructor-built body whose optional arguments, a list of integer notification ids and a pid,
 * both default to null.
 */
package com.zenvano.mobilsube.data.dto.models.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DeleteNotificationsRequest(
    @SerializedName("notificationIdList")
    @Expose
    var notificationIdList: ArrayList<Int>? = null,

    @SerializedName("pid")
    @Expose
    var pid: String? = null,
)
