/*
 * Adds two optional series, historical trend and wealth projection, to BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.HistoricalTrend
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjection
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboOverviewCustomerResponse: BaseResponse() {

    /**
     * Each list is null when its key is missing, so callers must check both separately.
     */
    @Expose
    @SerializedName("historicalTrend")
    var historicalTrend: List<HistoricalTrend>? = null

    @Expose
    @SerializedName("wealthProjection")
    var wealthProjection: List<WealthProjection>? = null
}
