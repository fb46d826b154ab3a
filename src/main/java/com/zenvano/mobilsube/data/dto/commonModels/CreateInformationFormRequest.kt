/*
 * Request body describing an information form: consent flags, contact details, an optional address
 * and the product it concerns, with every field nullable so callers set only what they have.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.SerializedName

class CreateInformationFormRequest {
    @SerializedName("isThereKVKKPermission")
    var isThereKVKKPermission: Boolean? = null

    @SerializedName("isNotCustomerYet")
    var isNotCustomerYet: Boolean? = null

    @SerializedName("isThereContactPermission")
    var isThereContactPermission: Boolean? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("addressInfo")
    var addressInfo: AddressInfo? = null


    /**
     * Defaults to HAYAT, so a request built without touching this field still names that product.
     */
    @SerializedName("productType")
    var productType: ProductType? = ProductType.HAYAT

    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null


}
