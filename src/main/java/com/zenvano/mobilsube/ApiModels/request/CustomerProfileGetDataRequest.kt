/*
 * Mutable Gson body in which every field starts null, so callers fill only what the chosen type
 * needs.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.ApiModels.ProductGeneralProfileData
import com.zenvano.mobilsube.Enums.CustomerProfileGetInfoType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CustomerProfileGetDataRequest {
  @SerializedName("addressParentId")
  @Expose
   var addressParentId: String? = null

  @SerializedName("pid")
  @Expose
   var pid: String? = null

  /**
   * The key is capitalised "PolicyNo", unlike this property and the other keys here.
   */
  @SerializedName("PolicyNo")
  @Expose
   var policyNo: String? = null

  /**
   * Both the list and its elements may be null.
   */
  @SerializedName("productList")
  @Expose
   var productList: ArrayList<ProductGeneralProfileData?>? = null

  @SerializedName("type")
  @Expose
   var type: CustomerProfileGetInfoType? = null

}
