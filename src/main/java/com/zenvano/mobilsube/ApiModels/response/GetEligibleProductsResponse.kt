/*
 * Gathers three independent lists from one reply into mutable ArrayLists: eligible product
 * profiles, sponsored BesModel entries and tax advantage products. Each list stays null when its
 * key is absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantageProduct
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GetEligibleProductsResponse : BaseResponse() {
    @Expose
    @SerializedName("eligibleProductList")
    var eligibleProductList: ArrayList<ProductGeneralProfileData>? = null

    /**
     * Read on its own from its key; nothing in this class links these entries to the eligible
     * products above.
     */
    @Expose
    @SerializedName("sponsoredBehList")
    var sponsoredBehList: ArrayList<BesModel>? = null

    @Expose
    @SerializedName("taxAdvantagedProductList")
    var taxAdvantagedProductList: ArrayList<TaxAdvantageProduct>? = null
}
