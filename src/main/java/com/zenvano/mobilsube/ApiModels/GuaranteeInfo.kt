/*
 * Describes one guarantee: its amount, a coefficient, a description and a type string, all
 * nullable.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.SerializedName

class GuaranteeInfo {
    @SerializedName("amount")
    var amount: Double? = null
    @SerializedName("amountCoef")
    var amountCoef: Double? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("guaranteeType")
    var guaranteeType: String? = null

}
