/*
 * Holds one vesting row read by Gson: a fromDate/toDate range kept as raw strings, an Int
 * percentage, and separate Desc strings for the dates and the percentage.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesStateVestingDetail {

    @SerializedName("dateDesc")
    @Expose
     var dateDesc: String? = null

    @SerializedName("fromDate")
    @Expose
     var fromDate: String? = null

    @SerializedName("id")
    @Expose
     var id: Long? = null

    /**
     * A fractional JSON value here makes Gson throw, because the type is Int.
     */
    @SerializedName("percentage")
    @Expose
     var percentage: Int? = null

    @SerializedName("percentageDesc")
    @Expose
     var percentageDesc: String? = null

    @SerializedName("toDate")
    @Expose
     var toDate: String? = null

}
