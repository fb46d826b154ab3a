/*
 * Pairs a fund, read as a nested BesFundModel object under the fundId key, with its ratio and
 * value. Each field stays null when its key is absent.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// Yatırım fonları ve pay oranları
class BesAccountFundModel {
    @SerializedName("fundId")
    @Expose
    var fundId: BesFundModel? = null

    @SerializedName("fundRatio")
    @Expose
    var fundRatio: Double? = null

    @SerializedName("fundValue")
    @Expose
    var fundValue: Double? = null
}
