/*
 * Input for an eligibility check; every field starts null and is assigned after construction, with
 * Gson keys equal to the property names.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.commonModels.GuaranteeInfo
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.google.gson.annotations.SerializedName

class OnlineSaleControlRequest {
    @SerializedName("pid")
    var pid: String? = null

    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null

    @SerializedName("currency")
    var currency: Int? = null

    /**
     * By default Gson leaves a null list out of the JSON, but writes an empty list.
     */
    @SerializedName("guarantees")
    var guarantees: MutableList<GuaranteeInfo>? = null

    @SerializedName("gender")
    var gender: Int? = null

    @SerializedName("birthDate")
    var birthDate: String? = null
}
