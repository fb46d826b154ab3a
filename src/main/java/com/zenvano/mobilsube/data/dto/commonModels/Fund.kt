package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One fund of a robo portfolio with the colour its chart slice is drawn in.
 */
class Fund {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("hexColorCode")
    @Expose
    var hexColorCode: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("weight")
    @Expose
    var weight: Double? = null
}
