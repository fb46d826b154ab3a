/*
 * Holds the annual change limit, the changes done, the remaining count and two dates, all as
 * nullable fields that Gson fills.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// Yatırım değişiklikleri
class BesChangeLimitModel {
    @SerializedName("annualChangeLimit")
    @Expose
    var annualChangeLimit: Int? = null

    @SerializedName("changesDone")
    @Expose
    var changesDone: Int? = null

    @SerializedName("lastChangeDate")
    @Expose
    var lastChangeDate: String? = null

    @SerializedName("limitResetDate")
    @Expose
    var limitResetDate: String? = null

    /**
     * The remaining count is read as sent and is not computed here from annualChangeLimit and
     * changesDone.
     */
    @SerializedName("remainingChangeCount")
    @Expose
    var remainingChangeCount: Int? = null
}
