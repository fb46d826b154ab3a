/*
 * Holds one point of an account's value history for a given year and month, with capital, savings
 * and income amounts and a parallel ss-prefixed set. Every value is nullable, so a missing key
 * reads as null rather than zero.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HistoricalTrend {

    @Expose
    @SerializedName("accountValueYear")
    var accountValueYear: Int? = null
    @Expose
    @SerializedName("capital")
    var capital: Double? = null
    @Expose
    @SerializedName("savings")
    var savings: Double? = null
    @Expose
    @SerializedName("income")
    var income: Double? = null
    @Expose
    @SerializedName("ssCapital")
    var ssCapital: Double? = null
    @Expose
    @SerializedName("ssSavings")
    var ssSavings: Double? = null
    @Expose
    @SerializedName("accountValueMonth")
    var accountValueMonth: Int? = null
    @Expose
    @SerializedName("ssIncome")
    var ssIncome: Double? = null



}
