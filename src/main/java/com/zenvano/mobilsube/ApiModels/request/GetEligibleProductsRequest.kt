/*
 * Holds the fields Gson turns into the JSON body of an eligible-products request. Each property is
 * nullable and stays null until the caller sets it, and default Gson leaves null properties out of
 * the output.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.ApiModels.ProductGeneralProfileData
import com.zenvano.mobilsube.Enums.EligibilityType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetEligibleProductsRequest {
    @SerializedName("getSponsoredBehList")
    @Expose
    var getSponsoredBehList: Boolean? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("productList")
    @Expose
    var productList: ArrayList<ProductGeneralProfileData>? = null

    @SerializedName("type")
    @Expose
    var type: EligibilityType? = null
}
