/*
 * Response listing TaxAdvantageProduct entries in taxAdvantagedProductList. The list is null
 * rather than empty when the JSON omits that key.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantageProduct
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTaxAdvantagedProductsResponse : BaseResponse() {
    @Expose
    @SerializedName("taxAdvantagedProductList")
    var taxAdvantagedProductList: List<TaxAdvantageProduct>? = null
}
