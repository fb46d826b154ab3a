package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One x-axis point of the saving projection chart.
 */
class CategoryItem {
    @SerializedName("label")
    @Expose
    var label: String? = null
}
