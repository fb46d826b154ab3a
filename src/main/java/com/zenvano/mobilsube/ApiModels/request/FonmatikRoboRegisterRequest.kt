/*
 * Mutable body holding an isYtd flag, a pid and a list of policy numbers.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FonmatikRoboRegisterRequest {
  @SerializedName("isYtd")
  @Expose
   var isYtd: Boolean? = null

  @SerializedName("pid")
  @Expose
   var pid: String? = null

  /**
   * Both the list and its entries are nullable.
   */
  @SerializedName("policyNoList")
  @Expose
   var policyNoList: List<String?>? = null

}
