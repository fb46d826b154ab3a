/*
 * Gson model of a name with an amount and a weight; Asset holds a list of these in its details
 * field.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One holding inside an asset class.
 */
class Detail {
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
