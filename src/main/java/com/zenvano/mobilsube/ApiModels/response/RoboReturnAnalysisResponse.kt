/*
 * Holds a Gson-parsed reply with a date, single money-weighted and portfolio return objects, and a
 * list of time-weighted returns.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.MoneyWeightedReturn
import com.zenvano.mobilsube.data.dto.commonModels.PortfolioReturn
import com.zenvano.mobilsube.data.dto.commonModels.TimeWeightedReturn
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboReturnAnalysisResponse : BaseResponse() {
    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("moneyWeightedReturn")
    var moneyWeightedReturn: MoneyWeightedReturn? = null

    @Expose
    @SerializedName("portfolioReturn")
    var portfolioReturn: PortfolioReturn? = null

    /**
     * Unlike the two return fields above, this key is read as a JSON array and maps to a list, or
     * stays null when absent.
     */
    @Expose
    @SerializedName("timeWeightedReturn")
    var timeWeightedReturn: List<TimeWeightedReturn>? = null
}
