/*
 * Describes one product offered for online sale, as Gson reads it. It covers eligibility with a
 * warning message, type and subtype, and text lists of guarantees, advantages and conditions. It
 * also holds minimum and maximum premium and guarantee amounts in unsuffixed, Usd and Eur sets,
 * document links, flags that switch KVKK, health and child steps, and a nested minimum-premium
 * object. Every property is a nullable var, so any missing key stays null.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.SerializedName

/**
 * Has no Expose annotation, so a Gson built with excludeFieldsWithoutExposeAnnotation would read
 * none of these fields.
 */
class OnlineSaleProductModel {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("eligible")
    var eligible: Boolean? = null

    @SerializedName("warningMessage")
    var warningMessage: String? = null

    @SerializedName("productName")
    var productName: String? = null

    @SerializedName("productType")
    var productType: ProductType? = null

    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null

    @SerializedName("psProductId")
    var psProductId: Int? = null

    /**
     * Each list is a JSON array of strings, and an absent key gives null, not an empty list.
     */
    @SerializedName("guaranteeList")
    var guaranteeList: List<String>? = null

    @SerializedName("advantageList")
    var advantageList: List<String>? = null

    @SerializedName("advantageInfoList")
    var advantageInfoList: List<String>? = null

    @SerializedName("conditionList")
    var conditionList: List<String>? = null

    @SerializedName("conditionInfoList")
    var conditionInfoList: List<String>? = null

    @SerializedName("guaranteeInfoList")
    var guaranteeInfoList: List<String>? = null

    /**
     * The unsuffixed, Usd and Eur limit sets are only stored side by side; nothing here picks one
     * by currency.
     */
    @SerializedName("maxPremiumAmt")
    var maxPremiumAmt: Double? = null

    @SerializedName("minPremiumAmt")
    var minPremiumAmt: Double? = null

    @SerializedName("maxGuaranteeAmt")
    var maxGuaranteeAmt: Double? = null

    @SerializedName("minGuaranteeAmt")
    var minGuaranteeAmt: Double? = null

    @SerializedName("maxPremiumAmtUsd")
    var maxPremiumAmtUsd: Double? = null

    @SerializedName("maxGuaranteeAmtUsd")
    var maxGuaranteeAmtUsd: Double? = null

    /**
     * The key spelling maxGuaranteeAmtThresoldUsd must match the JSON exactly, so renaming the
     * property is safe only while this annotation string stays the same.
     */
    @SerializedName("maxGuaranteeAmtThresoldUsd")
    var maxGuaranteeAmtThresoldUsd: Double? = null

    @SerializedName("minPremiumAmtUsd")
    var minPremiumAmtUsd: Double? = null

    @SerializedName("minGuaranteeAmtUsd")
    var minGuaranteeAmtUsd: Double? = null

    @SerializedName("maxPremiumAmtEur")
    var maxPremiumAmtEur: Double? = null

    @SerializedName("minPremiumAmtEur")
    var minPremiumAmtEur: Double? = null

    @SerializedName("maxGuaranteeAmtEur")
    var maxGuaranteeAmtEur: Double? = null

    @SerializedName("minGuaranteeAmtEur")
    var minGuaranteeAmtEur: Double? = null

    @SerializedName("maxMonthlyRegPremAmount")
    var maxMonthlyRegPremAmount: Double? = null

    /**
     * These nullable Boolean flags have three states, so treating null as false is a choice the
     * caller must make.
     */
    @SerializedName("guaranteeStep")
    var guaranteeStep: Boolean? = null

    @SerializedName("downloadDocUrl")
    var downloadDocUrl: String? = null

    @SerializedName("downloadPreDocUrl")
    var downloadPreDocUrl: String? = null

    @SerializedName("downloadKvkkDocUrl")
    var downloadKvkkDocUrl: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("packagesInfoText")
    var packagesInfoText: String? = null

    @SerializedName("hasHealthKvkk")
    var hasHealthKvkk: Boolean? = null

    @SerializedName("showKvkkInfo")
    var showKvkkInfo: Boolean? = null

    @SerializedName("showHealthKvkkInfo")
    var showHealthKvkkInfo: Boolean? = null

    @SerializedName("hasHealthQuestions")
    var hasHealthQuestions: Boolean? = null

    @SerializedName("hasChildInfo")
    var hasChildInfo: Boolean? = null

    /**
     * Parsed as a nested JSON object into BESMinimumPremiumModel during the same Gson pass.
     */
    @SerializedName("minimumPremiumModel")
    var minimumPremiumModel: BESMinimumPremiumModel? = null
}
