/*
 * Return analysis reply holding a date string, one portfolio return, a list of time-weighted
 * returns and a single money-weighted return.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.commonModels.MoneyWeightedReturn
import com.zenvano.mobilsube.data.dto.commonModels.PortfolioReturn
import com.zenvano.mobilsube.data.dto.commonModels.TimeWeightedReturn
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboReturnAnalysisResponse : BaseResponse() {

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("portfolioReturn")
    @Expose
    var portfolioReturn: PortfolioReturn? = null

    /**
     * Only the time-weighted return is a list; the other two returns are single objects, so the
     * JSON must match those shapes or Gson fails to parse it.
     */
    @SerializedName("timeWeightedReturn")
    @Expose
    var timeWeightedReturn: List<TimeWeightedReturn>? = null

    @SerializedName("moneyWeightedReturn")
    @Expose
    var moneyWeightedReturn: MoneyWeightedReturn? = null
}
