/*
 * Gson model of portfolio returns over several periods plus a list of MonthlyPortfolioReturn
 * entries, each read from the same-named JSON key.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PortfolioReturn {
    /**
     * Every property defaults to null, so a period the response leaves out stays null rather than
     * zero.
     */
    @SerializedName("lastSixMonths")
    @Expose
    var lastSixMonths: Double? = null

    @SerializedName("lastThreeMonths")
    @Expose
    var lastThreeMonths: Double? = null

    @SerializedName("lastTwelveMonths")
    @Expose
    var lastTwelveMonths: Double? = null

    @SerializedName("monthlyPortfolioReturns")
    @Expose
    var monthlyPortfolioReturns: List<MonthlyPortfolioReturn>? = null

    @SerializedName("sincePolicyRegistration")
    @Expose
    var sincePolicyRegistration: Double? = null

    @SerializedName("sinceRoboRegistration")
    @Expose
    var sinceRoboRegistration: Double? = null


}
