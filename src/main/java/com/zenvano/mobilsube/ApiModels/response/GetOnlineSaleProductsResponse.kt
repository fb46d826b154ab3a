/*
 * Response carrying a product list together with the eurTLRate and usdTLRate values sent in the
 * same payload; all three stay null when absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.google.gson.annotations.SerializedName

class GetOnlineSaleProductsResponse : BaseResponse() {
    @SerializedName("eurTLRate")
    var eurTLRate: Double? = null

    @SerializedName("usdTLRate")
    var usdTLRate: Double? = null

    @SerializedName("products")
    var products: List<OnlineSaleProductModel>? = null
}
