package com.zenvano.mobilsube.data.dto.models.calculation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and starts null; default Gson omits null fields, so unset values are
 * left out of the request body. Serializing a NaN or infinite Double throws unless
 * serializeSpecialFloatingPointValues is enabled.
 */
class CalculateBesSavingForPolicyRequest {

    /** get policy id */
    /** set policy id */
    @SerializedName(value = "policyId")
    @Expose
    var policyId: Long? = null

    /** get contribution amount */
    /** set contribution amount */
    @SerializedName(value = "contributionAmount")
    @Expose
    var contributionAmount: Double? = null

    /** get retirement age */
    /** set retirement age */
    @SerializedName(value = "retirementAge")
    @Expose
    var retirementAge: Int? = null

    /** get contribution frequency */
    /** set contribution frequency */
    @SerializedName(value = "contributionFrequency")
    @Expose
    var contributionFrequency: Int? = null

    /** get contribution increase rate */
    /** set contribution increase rate */
    @SerializedName(value = "contributionIncreaseRate")
    @Expose
    var contributionIncreaseRate: Double? = null

    /** get currency */
    /** set currency */
    @SerializedName(value = "currency")
    @Expose
    var currency: String? = null
}
