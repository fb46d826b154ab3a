/*
 * Request filters for listing online-sale products. Gson writes each property under its
 * SerializedName key, and every property starts null until the caller sets it.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.SerializedName

class GetOnlineSaleProductsRequest {

    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("gender")
    var gender: GenderEnum? = null

    @SerializedName("isNotCustomerYet")
    var isNotCustomerYet: Boolean? = null

    @SerializedName("pid")
    var pid: String? = null

    @SerializedName("productType")
    var productType: ProductType? = null

}
