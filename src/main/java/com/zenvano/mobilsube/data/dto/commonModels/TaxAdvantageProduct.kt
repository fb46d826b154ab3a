/*
 * Pairs a plan name with a percentage, both null until Gson fills them from the matching JSON
 * keys.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TaxAdvantageProduct {
    @SerializedName("planName")
    @Expose
    var planName: String? = null
    @SerializedName("percentage")
    @Expose
    var percentage: Double? = null
}
