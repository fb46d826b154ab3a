/*
 * Pairs a fund's id and name with a percentage and a risk figure, filled by Gson from JSON keys of
 * the same names.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundRisk {
    @SerializedName("fundId")
    @Expose
    var fundId: String? = null

    @SerializedName("fundName")
    @Expose
    var fundName: String? = null

    @SerializedName("percentage")
    @Expose
    var percentage: Double? = null

    @SerializedName("risk")
    @Expose
    var risk: Double? = null
}
