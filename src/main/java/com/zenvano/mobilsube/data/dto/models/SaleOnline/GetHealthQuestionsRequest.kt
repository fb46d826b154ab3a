/*
 * Request body for health questions that carries birth date, gender, product subtype and guarantee
 * data as nullable fields, which Gson omits when they are left null.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.commonModels.GuaranteeInfo
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.google.gson.annotations.SerializedName

class GetHealthQuestionsRequest {
    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("gender")
    var gender: GenderEnum? = null

    /**
     * A single guarantee amount and the list below are separate keys; this class does not require
     * either one or check them against each other.
     */
    @SerializedName("guarantee")
    var guarantee: Double? = null

    @SerializedName("guaranteeInfoList")
    var guaranteeInfoList: List<GuaranteeInfo>? = null

    @SerializedName("productSubType")
    var productSubType: com.zenvano.mobilsube.data.dto.enums.ProductSubType? = null
}
