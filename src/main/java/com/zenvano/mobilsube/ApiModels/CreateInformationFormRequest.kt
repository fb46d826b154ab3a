/*
 * Request body for an information form: product type and subtype, address, email, phone and two
 * yes/no flags.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.commonModels.AddressInfo
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.SerializedName

class CreateInformationFormRequest {
    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null

    @SerializedName("addressInfo")
    var addressInfo: AddressInfo? = null

    @SerializedName("isNotCustomerYet")
    var isNotCustomerYet: Boolean? = null

    /**
     * This is the only preset field, so HAYAT is sent unless a caller changes it. Unset fields
     * stay null, and a default Gson leaves nulls out of the JSON.
     */
    @SerializedName("productType")
    var productType: ProductType? = ProductType.HAYAT

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("isThereContactPermission")
    var isThereContactPermission: Boolean? = null
}
