/*
 * Gson-mapped return summary for five spans: three, six and twelve months, plus the spans since
 * each of two registrations. Each span appears as a plain Double and a matching Total Double, and
 * two warning strings sit alongside them. All fields are nullable, so a span missing from the JSON
 * reads as null, not zero.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MoneyWeightedReturn {
    @Expose
    @SerializedName("lastSixMonths")
    var lastSixMonths: kotlin.Double? = null

    @Expose
    @SerializedName("lastSixMonthsTotal")
    var lastSixMonthsTotal: kotlin.Double? = null

    @Expose
    @SerializedName("lastThreeMonths")
    var lastThreeMonths: kotlin.Double? = null

    @Expose
    @SerializedName("lastThreeMonthsTotal")
    var lastThreeMonthsTotal: kotlin.Double? = null

    @Expose
    @SerializedName("lastTwelveMonths")
    var lastTwelveMonths: kotlin.Double? = null

    @Expose
    @SerializedName("lastTwelveMonthsTotal")
    var lastTwelveMonthsTotal: kotlin.Double? = null

    /**
     * Maps to its own key, apart from warningMessage, so either may be null while the other is
     * set.
     */
    @Expose
    @SerializedName("overviewWarningMessage")
    var overviewWarningMessage: kotlin.String? = null

    @Expose
    @SerializedName("sincePolicyRegistration")
    var sincePolicyRegistration: kotlin.Double? = null

    @Expose
    @SerializedName("sincePolicyRegistrationTotal")
    var sincePolicyRegistrationTotal: kotlin.Double? = null

    @Expose
    @SerializedName("sinceRoboRegistration")
    var sinceRoboRegistration: kotlin.Double? = null

    @Expose
    @SerializedName("sinceRoboRegistrationTotal")
    var sinceRoboRegistrationTotal: kotlin.Double? = null

    @Expose
    @SerializedName("warningMessage")
    var warningMessage: kotlin.String? = null
}
