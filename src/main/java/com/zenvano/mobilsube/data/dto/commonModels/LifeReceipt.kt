/*
 * Gson-mapped receipt record of a date string and two Long identifiers, each null when its key is
 * absent.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LifeReceipt {
    @Expose
    @SerializedName("date")
    var date: kotlin.String? = null

    @Expose
    @SerializedName("grp")
    var grp: kotlin.Long? = null

    @Expose
    @SerializedName("pol")
    var pol: kotlin.Long? = null
}
