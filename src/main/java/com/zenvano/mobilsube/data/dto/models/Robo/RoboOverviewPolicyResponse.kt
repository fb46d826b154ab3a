/*
 * Policy-level overview reply with the same projection and trend lists as the customer overview,
 * plus a risk projection list and a date.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.commonModels.HistoricalTrend
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjection
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjectionRisk
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboOverviewPolicyResponse : BaseResponse() {
    /**
     * The date stays a raw string, so any parsing or formatting is left to the caller.
     */
    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("wealthProjection")
    @Expose
    var wealthProjection: List<WealthProjection>? = null

    @SerializedName("wealthProjectionRisk")
    @Expose
    var wealthProjectionRisk: List<WealthProjectionRisk>? = null

    @SerializedName("historicalTrend")
    @Expose
    var historicalTrend: List<HistoricalTrend>? = null
}
