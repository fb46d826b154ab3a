/*
 * Pairs a fund's id and name with its percentage and return, filled by Gson from JSON.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Funds {

    @SerializedName("fundId")
    @Expose
    var fundId: String? = null

    @SerializedName("fundName")
    @Expose
    var fundName: String? = null

    @SerializedName("percentage")
    @Expose
    var percentage: Double? = null

    /**
     * Named _return because return is a Kotlin keyword; the annotation maps it to the JSON key.
     */
    @SerializedName("return")
    @Expose
    var _return: Double? = null
}
