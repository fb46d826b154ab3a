/*
 * Holds one guarantee entry read by Gson. None of its properties carries @Expose, unlike the other
 * models here.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

class GuaranteeInfo {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("guaranteeType")
    var guaranteeType: String? = null

    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("amountCoef")
    var amountCoef: Double? = null

}
