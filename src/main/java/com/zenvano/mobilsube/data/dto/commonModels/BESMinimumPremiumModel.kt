/*
 * Holds minimum premium amounts for four payment periods as nullable Doubles that Gson fills. The
 * periods are annual, semi-annual, quarterly and monthly.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BESMinimumPremiumModel {
    @Expose
    @SerializedName("annualAmount")
    var annualAmount: Double? = null

    @Expose
    @SerializedName("semiAnnualAmount")
    var semiAnnualAmount: Double? = null

    @Expose
    @SerializedName("quarterlyAmount")
    var quarterlyAmount: Double? = null

    @Expose
    @SerializedName("monthlyAmount")
    var monthlyAmount: Double? = null
}
