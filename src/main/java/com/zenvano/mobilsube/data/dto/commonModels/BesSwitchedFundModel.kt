package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A fund and its share (ratio, in percent) in a fund structure before or after a change.
 */
class BesSwitchedFundModel {
    @SerializedName("fundId")
    @Expose
    var fundId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("ratio")
    @Expose
    var ratio: String? = null
}
