/*
 * Mutable body pairing a pid with an ArrayList of integer notification ids; both start null and
 * are set by the caller.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DeleteNotificationsRequest {
  @SerializedName("notificationIdList")
  @Expose
   var notificationIdList: ArrayList<Int>? = null

  @SerializedName("pid")
  @Expose
   var pid: String? = null

}
