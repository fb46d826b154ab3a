/*
 * Gson-mapped pair of a monthly return value and its date string.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MonthlyPortfolioReturn {
    @Expose
    @SerializedName("return")
    var _return: kotlin.Double? = null

    @Expose
    @SerializedName("accountValueDate")
    var accountValueDate: kotlin.String? = null
}
