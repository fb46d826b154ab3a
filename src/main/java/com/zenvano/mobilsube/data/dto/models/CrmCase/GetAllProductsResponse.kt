/*
 * Response with two product lists, BES products and life products, which Gson fills from the
 * besProducts and lifeProducts keys.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.commonModels.Product
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllProductsResponse() : BaseResponse() {
    @Expose
    @SerializedName("besProducts")
    var besProducts: List<Product>? = null

    /**
     * Stays null when the server omits lifeProducts.
     */
    @Expose
    @SerializedName("lifeProducts")
    var lifeProducts: List<Product>? = null

}
