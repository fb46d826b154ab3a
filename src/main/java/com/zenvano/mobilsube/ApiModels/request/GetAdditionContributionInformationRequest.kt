/*
 * Mutable body combining a list of BesModel entries with an insurance type, a policy id and a
 * policy number, all initially null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.ApiModels.BesModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAdditionContributionInformationRequest {
  @SerializedName("besListHolder")
  @Expose
   var besListHolder: List<BesModel?>? = null

  @SerializedName("insrType")
  @Expose
   var insrType: Int? = null

  /**
   * policyId is a Long, while policyNo is a String.
   */
  @SerializedName("policyId")
  @Expose
   var policyId: Long? = null

  @SerializedName("policyNo")
  @Expose
   var policyNo: String? = null

}
