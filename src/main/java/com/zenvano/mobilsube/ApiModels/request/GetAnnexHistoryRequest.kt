/*
 * Mutable body holding policy identifiers, an insrType, a startDate/endDate pair and a list of
 * type codes.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetAnnexHistoryRequest {
  /**
   * Dates are plain strings passed through unchanged; nothing here parses them or checks their
   * order.
   */
  @SerializedName("endDate")
  @Expose
   var endDate: String? = null

  @SerializedName("insrType")
  @Expose
   var insrType: Int? = null

  @SerializedName("policyId")
  @Expose
   var policyId: Long? = null

  @SerializedName("policyNo")
  @Expose
   var policyNo: String? = null

  @SerializedName("startDate")
  @Expose
   var startDate: String? = null

  @SerializedName("typeList")
  @Expose
   var typeList: ArrayList<Int?>? = null

}
