/*
 * Mutable Gson body for an online sale control call: the caller fills the public fields, and each
 * @SerializedName fixes the JSON key.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.ApiModels.GuaranteeInfo
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.google.gson.annotations.SerializedName

class OnlineSaleControlRequest {

    @SerializedName("pid")
    var pid: String? = null

    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null

    @SerializedName("currency")
    var currency: Int? = null

    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("gender")
    var gender: Int? = null

    @SerializedName("guarantees")
    var guarantees: List<GuaranteeInfo?>? = null
}
