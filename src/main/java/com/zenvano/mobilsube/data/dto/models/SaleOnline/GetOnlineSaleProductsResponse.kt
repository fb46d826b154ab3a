/*
 * Reply listing online-sale products with the two rate values sent next to them. Each field is
 * nullable, so absent JSON keys leave null.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class GetOnlineSaleProductsResponse : BaseResponse() {
    @SerializedName("eurTLRate")
    var eurTLRate: Double? = null

    @SerializedName("products")
    var products: List<OnlineSaleProductModel>? = null

    @SerializedName("usdTLRate")
    var usdTLRate: Double? = null

}
