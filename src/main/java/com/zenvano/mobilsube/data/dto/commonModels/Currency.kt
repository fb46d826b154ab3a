package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The share of one currency in a robo portfolio.
 */
class Currency {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("weight")
    @Expose
    var weight: Double? = null
}
