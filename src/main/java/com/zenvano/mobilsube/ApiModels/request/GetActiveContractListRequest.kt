/*
 * Has a single tckn field that carries SerializedName but not Expose.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

class GetActiveContractListRequest {
  @SerializedName("tckn")
   var tckn: String? = null

}
