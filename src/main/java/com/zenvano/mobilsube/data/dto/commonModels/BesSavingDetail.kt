package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One row of a saving breakdown; a row with infoButtonText gets an info icon that shows it.
 */
class BesSavingDetail {
    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("infoButtonText")
    @Expose
    var infoButtonText: String? = null
}
