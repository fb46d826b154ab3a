/*
 * Carries account details (holder, number, branch code, IBAN), campaign and custom message texts,
 * a sponsor flag and a set of Double amounts for limits, open premiums and state subsidy. Gson
 * fills each field by its JSON key and leaves it null when the key is absent, so every amount must
 * be null-checked before arithmetic. The amounts are plain Doubles, and no currency or rounding is
 * applied here.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAdditionContributionInformationResponse : BaseResponse() {

	/**
	 * Account Holder
	 */
	@SerializedName("accountHolder")
	@Expose
	var accountHolder: String? = null

	/**
	 * Account Number
	 */
	@SerializedName("accountNumber")
	@Expose
	var accountNumber: String? = null

	/**
	 * Branch Code
	 */
	@SerializedName("branchCode")
	@Expose
	var branchCode: String? = null

	/**
	 * Campaign Header Text
	 */
	@SerializedName("campaignHeaderText")
	@Expose
	var campaignHeaderText: String? = null

	/**
	 * Campaign Text
	 */
	@SerializedName("campaignText")
	@Expose
	var campaignText: String? = null

	/**
	 * Custom Message
	 */
	@SerializedName("customMessage")
	@Expose
	var customMessage: String? = null

	/**
	 * İban
	 */
	@SerializedName("iban")
	@Expose
	var iban: String? = null

	/**
	 * IsSponsor
	 */
	@SerializedName("isSponsor")
	@Expose
	var isSponsor: Boolean? = null

	/**
	 * Maximum subsidy amount, read from the key of the same name; it is null when the key is
	 * missing.
	 */
	@SerializedName("maxSubsidyAmount")
	@Expose
	var maxSubsidyAmount: Double? = null

	/**
	 * Remaining Limit
	 */
	@SerializedName("remainingLimit")
	@Expose
	var remainingLimit: Double? = null

	/**
	 * Remaining Subsidy Limit
	 */
	@SerializedName("remainingSubsidyLimit")
	var remainingSubsidyLimit: Double? = null

	/**
	 * Total Open Premium Amount
	 */
	@SerializedName("totalOpenPremiumAmount")
	@Expose
	var totalOpenPremiumAmount: Double? = null

	/**
	 * Toplam Odenmemis devlet katkisi primi
	 */
	@SerializedName("totalOpenPremiumStateSubsidyAmount")
	@Expose
	var totalOpenPremiumStateSubsidyAmount: Double? = null

	/**
	 * Toplam Devlet Katki Tutarı
	 */
	@SerializedName("totalStateSubsidyValue")
	@Expose
	var totalStateSubsidyValue: Double? = null

	/**
	 * Total vested subsidy amount, read from the key of the same name; it is null when the key is
	 * absent.
	 */
	@SerializedName("totalVestedSubsidyAmount")
	@Expose
	var totalVestedSubsidyAmount: Double? = null

	/**
	 * Odenmemis devlet katkisi toplami
	 */
	@SerializedName("unpaidTotalStateSubsidy")
	@Expose
	var unpaidTotalStateSubsidy: Double? = null
}
