/*
 * Carries the inputs of a BES saving calculation to Gson, which writes each property under its
 * @SerializedName key.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalculateBesSavingRequest {
    /**
     * All properties start null, so callers set each one they need; Gson skips null fields unless
     * configured to serialize nulls.
     */
    @Expose
    @SerializedName("birthDate")
    var birthDate: String? = null

    @Expose
    @SerializedName("contributionAmount")
    var contributionAmount: Double? = null

    @Expose
    @SerializedName("contributionFrequency")
    var contributionFrequency: Int? = null

    @Expose
    @SerializedName("contributionIncreaseRate")
    var contributionIncreaseRate: Double? = null

    @Expose
    @SerializedName("gender")
    var gender: Int? = null

    @Expose
    @SerializedName("initialContribution")
    var initialContribution: Double? = null

    @Expose
    @SerializedName("retirementAge")
    var retirementAge: Int? = null
}
