/*
 * Holds the pension-side saving breakdown that BesModel references through pensionSavingDetail,
 * read by Gson with every value nullable. The totals arrive precomputed from JSON, and nothing
 * here sums them or checks them against each other, so a missing key reads as null rather than
 * zero.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesPensionSavingDetailModel {
    @SerializedName("mergedAccountIncome")
    @Expose
    var mergedAccountIncome: Double? = null

    @SerializedName("mergedAccountPayment")
    @Expose
    var mergedAccountPayment: Double? = null

    @SerializedName("mergedAccountSaving")
    @Expose
    var mergedAccountSaving: Double? = null

    @SerializedName("pendingCapital")
    @Expose
    var pendingCapital: Double? = null

    @SerializedName("pendingOrder")
    @Expose
    var pendingOrder: Double? = null

    @SerializedName("totalAdditionalPayment")
    @Expose
    var totalAdditionalPayment: Double? = null

    @SerializedName("totalEndorsementAmount")
    @Expose
    var totalEndorsementAmount: Double? = null

    @SerializedName("totalIncome")
    @Expose
    var totalIncome: Double? = null

    @SerializedName("totalRegularPayment")
    @Expose
    var totalRegularPayment: Double? = null

    @SerializedName("transferredAccountIncome")
    @Expose
    var transferredAccountIncome: Double? = null

    @SerializedName("transferredAccountPayment")
    @Expose
    var transferredAccountPayment: Double? = null

    @SerializedName("transferredAccountSaving")
    @Expose
    var transferredAccountSaving: Double? = null

    @SerializedName("todaysTotalPayment")
    @Expose
    var todaysTotalPayment: Double? = null

    @SerializedName("totalChargeAmount")
    @Expose
    var totalChargeAmount: Double? = null

    /**
     * Maps the JSON key that contains an underscore to a camelCase property: renaming the property
     * leaves parsing unchanged, but changing the string breaks it.
     */
    @SerializedName("totalAdditionalPayment_Eczacilar")
    @Expose
    var totalAdditionalPaymentEczacilar: Double? = null

    /**
     * Declared mutable, so callers can add or remove detail rows in place; Gson creates a new list
     * for each parsed object.
     */
    @SerializedName("besSavingDetails")
    @Expose
    var besSavingDetails: MutableList<BesSavingDetail>? = null

    /**
     * A read-only List, unlike besSavingDetails above.
     */
    @SerializedName("oksdkDetail")
    @Expose
    var oksdkDetail: List<OKSTaahhutDKModel>? = null

    @SerializedName("totalMaxiPuan")
    @Expose
    var totalMaxiPuan: Double? = null

    @SerializedName("totalNewContributionReturns")
    @Expose
    var totalNewContributionReturns: Double? = null
}
