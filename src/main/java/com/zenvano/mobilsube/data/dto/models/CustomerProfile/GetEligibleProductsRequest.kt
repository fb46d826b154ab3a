/*
 * Holds an outgoing request body with a pid, an EligibilityType, a product list and a Boolean
 * flag, each written by Gson under its listed key.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEligibleProductsRequest() {
    @Expose
    @SerializedName("pid")
    var pid: String? = null

    @Expose
    @SerializedName("type")
    var type: EligibilityType? = null

    @Expose
    @SerializedName("productList")
    var productList: ArrayList<ProductGeneralProfileData>? = null

    /**
     * Left null, this flag is left out of the JSON, since Gson skips null fields unless configured
     * otherwise.
     */
    @Expose
    @SerializedName("getSponsoredBehList")
    var getSponsoredBehList: Boolean? = null
}
