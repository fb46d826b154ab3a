package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One premium choice of the product selector; the first range's start is the lowest monthly
 * premium.
 */
class ProductSelectorPremRangeModel {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("value")
    @Expose
    var value: Double? = null

    @SerializedName("start")
    @Expose
    var start: Double? = null
}
