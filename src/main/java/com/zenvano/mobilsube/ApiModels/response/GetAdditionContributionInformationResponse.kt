/*
 * Carries the figures for an additional contribution: open premium and state subsidy totals,
 * remaining limits, a sponsor flag and a custom message. It also holds the bank account fields for
 * IBAN, holder, account number and branch code. Every value is nullable, so a missing amount reads
 * as null rather than zero.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAdditionContributionInformationResponse : BaseResponse() {

    @Expose
    @SerializedName("totalOpenPremiumAmount")
    var totalOpenPremiumAmount: Double? = null

    @Expose
    @SerializedName("remainingLimit")
    var remainingLimit: Double? = null

    @Expose
    @SerializedName("isSponsor")
    var isSponsor: Boolean? = null

    @Expose
    @SerializedName("totalOpenPremiumStateSubsidyAmount")
    var totalOpenPremiumStateSubsidyAmount: Double? = null

    @Expose
    @SerializedName("totalStateSubsidyValue")
    var totalStateSubsidyValue: Double? = null

    @Expose
    @SerializedName("totalVestedSubsidyAmount")
    var totalVestedSubsidyAmount: Double? = null

    @Expose
    @SerializedName("maxSubsidyAmount")
    var maxSubsidyAmount: Double? = null

    @Expose
    @SerializedName("iban")
    var iban:String? = null

    @Expose
    @SerializedName("accountHolder")
    var accountHolder:String? = null

    @Expose
    @SerializedName("accountNumber")
    var accountNumber:String?= null

    @Expose
    @SerializedName("branchCode")
    var branchCode:String? = null


    @Expose
    @SerializedName("unpaidTotalStateSubsidy")
    var unpaidTotalStateSubsidy:Double? = null

    @Expose
    @SerializedName("customMessage")
    var customMessage:String? = null

    @SerializedName("remainingSubsidyLimit")
    var remainingSubsidyLimit:Double? = null
}
