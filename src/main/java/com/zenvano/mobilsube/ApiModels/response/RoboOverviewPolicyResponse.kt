/*
 * Holds a Gson-parsed reply with a date string and three lists (historical trend, wealth
 * projection, wealth projection risk), on top of whatever BaseResponse supplies.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.HistoricalTrend
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjection
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjectionRisk
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboOverviewPolicyResponse : BaseResponse() {
    /**
     * Every field starts null, so any key missing from the JSON stays null and callers must
     * null-check each list.
     */
    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("historicalTrend")
    var historicalTrend: List<HistoricalTrend>? = null

    @Expose
    @SerializedName("wealthProjection")
    var wealthProjection: List<WealthProjection>? = null

    @Expose
    @SerializedName("wealthProjectionRisk")
    var wealthProjectionRisk: List<WealthProjectionRisk>? = null
}
