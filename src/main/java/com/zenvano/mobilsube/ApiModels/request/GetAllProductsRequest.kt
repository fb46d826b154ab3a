/*
 * Mutable body with separate BESInfo and LifeInfo lists plus a pid, each nullable and initially
 * null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.BESInfo
import com.zenvano.mobilsube.data.dto.commonModels.LifeInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllProductsRequest {
  /**
   * Each list may hold null entries as well as being null itself.
   */
  @SerializedName("besInfo")
  @Expose
   var besInfo: List<BESInfo?>? = null

  @SerializedName("lifeInfo")
  @Expose
   var lifeInfo: List<LifeInfo?>? = null

  @SerializedName("pid")
  @Expose
   var pid: String? = null

}
