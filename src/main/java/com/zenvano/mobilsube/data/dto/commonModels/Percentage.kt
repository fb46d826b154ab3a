/*
 * Pairs a nullable Double rate with a nullable Int year, as Gson reads them from JSON.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Percentage {
    @SerializedName("rate")
    @Expose
    var rate: Double? = null

    @SerializedName("year")
    @Expose
    var year: Int? = null
}
