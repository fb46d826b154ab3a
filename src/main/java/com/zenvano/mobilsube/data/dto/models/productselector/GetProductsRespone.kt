/*
 * Response that adds a product list to the fields inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.productselector

import com.zenvano.mobilsube.data.dto.commonModels.GetProductsResponeModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProductsRespone : BaseResponse() {

    /**
     * Null, not empty, when the JSON lacks productList.
     */
    @SerializedName("productList")
    @Expose
    var productList: List<GetProductsResponeModel>? = null


}
