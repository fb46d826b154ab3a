/*
 * Collects a birth date, a gender, a guarantee amount, per-guarantee entries and a product subtype
 * for a health-questions request.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.ApiModels.GuaranteeInfo
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.google.gson.annotations.SerializedName

class GetHealthQuestionsRequest {
    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("gender")
    var gender: GenderEnum? = null

    @SerializedName("guarantee")
    var guarantee: Double? = null

    @SerializedName("guaranteeInfoList")
    var guaranteeInfoList: List<GuaranteeInfo>? = null

    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null
}
