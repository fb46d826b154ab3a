/*
 * pid is a Long here, so Gson writes it as a JSON number.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllCRMCasesRequest {
  @SerializedName("pid")
  @Expose
   var pid: Long? = null

}
