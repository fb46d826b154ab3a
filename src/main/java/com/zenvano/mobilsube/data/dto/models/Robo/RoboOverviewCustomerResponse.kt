/*
 * Customer overview reply with two lists, wealth projection and historical trend, parsed under
 * keys that match their names. Either list is null when the server omits it, so callers must
 * handle null.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.commonModels.HistoricalTrend
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjection
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboOverviewCustomerResponse : BaseResponse() {

    @SerializedName("wealthProjection")
    @Expose
    var wealthProjection: List<WealthProjection>? = null

    @SerializedName("historicalTrend")
    @Expose
    var historicalTrend: List<HistoricalTrend>? = null
}
