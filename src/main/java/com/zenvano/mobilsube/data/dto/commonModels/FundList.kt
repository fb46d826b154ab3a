/*
 * Describes one fund entry with an identity, a ratio and a color, read by Gson from JSON keys of
 * the same names.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundList {

    @SerializedName("fundCode")
    @Expose
    var fundCode: String? = null

    @SerializedName("fundId")
    @Expose
    var fundId: String? = null

    @SerializedName("fundName")
    @Expose
    var fundName: String? = null

    /**
     * Declared as Int, so a fractional JSON number such as 12.5 makes Gson fail the whole parse.
     */
    @SerializedName("fundRatio")
    @Expose
    var fundRatio: Int? = null

    @SerializedName("hexColorCode")
    @Expose
    var hexColorCode: String? = null
}
