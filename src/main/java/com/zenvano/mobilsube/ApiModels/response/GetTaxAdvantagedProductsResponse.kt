/*
 * Deserializes TaxAdvantageProduct items under taxAdvantagedProductList beside the BaseResponse
 * fields; a missing key leaves null, not an empty list.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantageProduct
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTaxAdvantagedProductsResponse : BaseResponse(){
    @Expose
    @SerializedName("taxAdvantagedProductList")
    var taxAdvantagedProductList : List<TaxAdvantageProduct> ? = null
}
