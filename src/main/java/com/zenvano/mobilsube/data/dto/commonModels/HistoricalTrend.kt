/*
 * Gson model for one point of an account-value history: a month and a year as integers, and three
 * amounts (capital, income, savings), each paired with an ss-prefixed counterpart. Every field is
 * nullable and stays null when its key is absent.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HistoricalTrend {
    @SerializedName(value = "accountValueMonth")
    @Expose
    var accountValueMonth: Int? = null

    @SerializedName(value = "accountValueYear")
    @Expose
    var accountValueYear: Int? = null

    @SerializedName(value = "capital")
    @Expose
    var capital: Double? = null

    @SerializedName(value = "ssCapital")
    @Expose
    var ssCapital: Double? = null

    @SerializedName(value = "income")
    @Expose
    var income: Double? = null

    @SerializedName(value = "ssIncome")
    @Expose
    var ssIncome: Double? = null

    @SerializedName(value = "savings")
    @Expose
    var savings: Double? = null

    @SerializedName(value = "ssSavings")
    @Expose
    var ssSavings: Double? = null
}
