/*
 * Single-field body sending only pid, which stays null until the caller assigns it.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FonmatikRoboEligibleRequest {
  @SerializedName("pid")
  @Expose
   var pid: String? = null

}
