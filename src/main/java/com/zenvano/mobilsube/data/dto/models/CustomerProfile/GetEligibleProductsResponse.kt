/*
 * Holds a reply with three separate nullable lists: eligible products, tax-advantaged products and
 * sponsored entries, each typed by a model shared from commonModels.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantageProduct
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEligibleProductsResponse() : BaseResponse() {

    @Expose
    @SerializedName("eligibleProductList")
    var eligibleProductList: ArrayList<ProductGeneralProfileData>? = null

    @Expose
    @SerializedName("taxAdvantagedProductList")
    var taxAdvantagedProductList: ArrayList<TaxAdvantageProduct>? = null

    /**
     * Stays null when the key is absent, so callers must tell a missing list apart from an empty
     * one.
     */
    @Expose
    @SerializedName("sponsoredBehList")
    var sponsoredBehList: ArrayList<BesModel>? = null
}
