/*
 * Gson-mapped response extending BaseResponse that carries two separate Product lists, read from
 * the besProducts and lifeProducts keys.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Product
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllProductsResponse : BaseResponse() {

    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("besProducts")
    @Expose
    var besProducts: List<Product>? = null

    @SerializedName("lifeProducts")
    @Expose
    var lifeProducts: List<Product>? = null
}
