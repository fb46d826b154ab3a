package com.zenvano.mobilsube.data.dto.models.calculation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Nine optional inputs; default Gson drops any that are null from the JSON, so the server sees
 * them as absent. A NaN or infinite Double makes default Gson throw while serializing.
 */
class CalculateContributionRequest {

    /** get estimated salary */
    /** set estimated salary */
    @SerializedName(value = "estimatedSalary")
    @Expose
    var estimatedSalary: Double? = null

    /** get estimated other income */
    /** set estimated other income */
    @SerializedName(value = "estimatedOtherIncome")
    @Expose
    var estimatedOtherIncome: Double? = null

    /** get current saving */
    /** set current saving */
    @SerializedName(value = "currentSaving")
    @Expose
    var currentSaving: Double? = null

    /** get retirement age */
    /** set retirement age */
    @SerializedName(value = "retirementAge")
    @Expose
    var retirementAge: Int? = null

    /** get target salary */
    /** set target salary */
    @SerializedName(value = "targetSalary")
    @Expose
    var targetSalary: Double? = null

    /** get target saving */
    /** set target saving */
    @SerializedName(value = "targetSaving")
    @Expose
    var targetSaving: Double? = null

    /** get intended year */
    /** set intended year */
    @SerializedName(value = "intendedYear")
    @Expose
    var intendedYear: Int? = null

    /** get age */
    /** set age */
    @SerializedName(value = "age")
    @Expose
    var age: Int? = null

    /** get calculate contribution type */
    /** set calculate contribution type */
    @SerializedName(value = "calculateContributionType")
    @Expose
    var calculateContributionType: Int? = null
}
