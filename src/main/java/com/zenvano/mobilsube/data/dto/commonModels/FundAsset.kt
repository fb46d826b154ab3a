/*
 * Holds one named asset share of a fund, filled by Gson from JSON; any key missing from the
 * payload leaves its field null.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundAsset {

    @SerializedName("colorHex")
    @Expose
    var colorHex: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("weight")
    @Expose
    var weight: Double? = null
}
