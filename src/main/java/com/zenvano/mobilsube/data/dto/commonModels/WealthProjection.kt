/*
 * Holds one row of a wealth projection: an age, capital and income under optimist and pessimist
 * cases, a parallel ss-prefixed set, saving totals and a today string. Each figure is mapped on
 * its own and may be null, so a row can carry some cases and not others.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WealthProjection {
    @SerializedName("age")
    @Expose
    var age: Int? = null
    @SerializedName("capital")
    @Expose
    var capital: Double? = null
    @SerializedName("capitalOptimist")
    @Expose
    var capitalOptimist: Double? = null
    @SerializedName("capitalPessimist")
    @Expose
    var capitalPessimist: Double? = null
    @SerializedName("incomePessimist")
    @Expose
    var incomePessimist: Double? = null
    @SerializedName("incomeOptimist")
    @Expose
    var incomeOptimist: Double? = null
    /**
     * Mirrors the capital and income fields above under the ss prefix, one JSON key each.
     */
    @SerializedName("ssCapital")
    @Expose
    var ssCapital: Double? = null
    @SerializedName("ssCapitalOptimist")
    @Expose
    var ssCapitalOptimist: Double? = null
    @SerializedName("ssCapitalPessimist")
    @Expose
    var ssCapitalPessimist: Double? = null
    @SerializedName("ssIncomePessimist")
    @Expose
    var ssIncomePessimist: Double? = null
    @SerializedName("ssIncomeOptimist")
    @Expose
    var ssIncomeOptimist: Double? = null
    @SerializedName("totalSavingPessimist")
    @Expose
    var totalSavingPessimist: Double? = null

    @SerializedName("totalSavingOptimist")
    @Expose
    var totalSavingOptimist: Double? = null

    @SerializedName("today")
    @Expose
    var today: String? = null
}
