/*
 * Holds a savings breakdown that Gson fills from JSON: amounts in actual and guaranteed forms,
 * unprefixed totals, an insrType code and two nested lists. Every field is nullable and stays null
 * when its key is missing from the JSON, so each reader must handle null. The class has no logic
 * of its own.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesStateSavingDetailModel {

    /**
     * The actualTotal… fields and the guaranteedTotal… fields further down use the same suffixes,
     * so each actual amount has a guaranteed counterpart under the matching name.
     */
    @SerializedName("actualTotalAdditionalPayment")
    @Expose
     var actualTotalAdditionalPayment: Double? = null

    @SerializedName("actualTotalIncome")
    @Expose
     var actualTotalIncome: Double? = null

    @SerializedName("actualTotalInitialSubsidy")
    @Expose
     var actualTotalInitialSubsidy: Double? = null

    @SerializedName("actualTotalMergedPayment")
    @Expose
     var actualTotalMergedPayment: Double? = null

    @SerializedName("actualTotalRegularPayment")
    @Expose
     var actualTotalRegularPayment: Double? = null

    @SerializedName("actualTransferredAccountPayment")
    @Expose
     var actualTransferredAccountPayment: Double? = null

    /**
     * Declared as MutableList, unlike oksdkDetail, so callers can add or remove rows in place.
     * Gson fills it with an ArrayList.
     */
    @SerializedName("besSavingDetails")
    @Expose
     var besSavingDetails: MutableList<BesSavingDetail>? = null

    @SerializedName("guaranteedTotalAdditionalPayment")
    @Expose
     var guaranteedTotalAdditionalPayment: Double? = null

    @SerializedName("guaranteedTotalIncome")
    @Expose
     var guaranteedTotalIncome: Double? = null

    @SerializedName("guaranteedTotalInitialSubsidy")
    @Expose
     var guaranteedTotalInitialSubsidy: Double? = null

    @SerializedName("guaranteedTotalMergedPayment")
    @Expose
     var guaranteedTotalMergedPayment: Double? = null

    @SerializedName("guaranteedTotalRegularPayment")
    @Expose
     var guaranteedTotalRegularPayment: Double? = null

    @SerializedName("guaranteedTransferredAccountPayment")
    @Expose
     var guaranteedTransferredAccountPayment: Double? = null

    /**
     * Typed as Int, so a JSON number with a fractional part makes Gson throw instead of rounding.
     */
    @SerializedName("insrType")
    @Expose
     var insrType: Int? = null

    @SerializedName("oksdkDetail")
    @Expose
     var oksdkDetail: List<OKSTaahhutDKModel>? = null

    @SerializedName("totalAdditionalPayment")
    @Expose
     var totalAdditionalPayment: Double? = null

    @SerializedName("totalCapital")
    @Expose
     var totalCapital: Double? = null

    @SerializedName("totalIncome")
    @Expose
     var totalIncome: Double? = null

    @SerializedName("totalRegularPayment")
    @Expose
     var totalRegularPayment: Double? = null

    @SerializedName("transferredAccountPayment")
    @Expose
     var transferredAccountPayment: Double? = null

    @SerializedName("vestedAmount")
    @Expose
     var vestedAmount: Double? = null
}
