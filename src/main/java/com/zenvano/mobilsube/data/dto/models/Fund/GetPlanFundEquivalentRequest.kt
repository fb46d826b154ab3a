/*
 * Immutable request body. The four nullable fields must be passed at construction, while the three
 * Boolean flags default to true.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A Kotlin caller that omits the flags sends true for isInterest, isParticipant and isPlanChange.
 * Nullable fields left null are dropped from the JSON under Gson defaults.
 */
data class GetPlanFundEquivalentRequest(
    @SerializedName("coverType")
    @Expose
    val coverType: String?,
    @SerializedName("insrType")
    @Expose
    val insrType: Int?,
    @SerializedName("isInterest")
    @Expose
    val isInterest: Boolean = true,
    @SerializedName("isParticipant")
    @Expose
    val isParticipant: Boolean = true,
    @SerializedName("isPlanChange")
    @Expose
    val isPlanChange: Boolean = true,
    @SerializedName("policyId")
    @Expose
    val policyId: Long?,
    @SerializedName("policyNo")
    @Expose
    val policyNo: String?
)
