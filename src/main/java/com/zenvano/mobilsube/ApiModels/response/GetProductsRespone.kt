/*
 * Response carrying productList entries of type GetProductsResponeModel, null when the key is
 * absent from the payload.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.GetProductsResponeModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProductsRespone : BaseResponse() {
    @SerializedName("productList")
    @Expose
    var productList: List<GetProductsResponeModel>? = null
}
