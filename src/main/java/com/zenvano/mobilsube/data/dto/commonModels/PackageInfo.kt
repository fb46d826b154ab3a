/*
 * Holds one package offer as Gson reads it from JSON. Every property is a nullable var bound to a
 * key by @SerializedName, and the class neither computes nor checks any value. Amounts arrive as
 * Double and counts and codes as Int. The currency and type properties are enums, so Gson must
 * match the JSON text to one of their constants or the property stays null.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.CurrencyOS
import com.zenvano.mobilsube.data.dto.enums.PackageType
import com.google.gson.annotations.SerializedName

class PackageInfo {
    @SerializedName("advantages")
    var advantages: List<String>? = null

    /**
     * The cash, perMonth and perYear keys each have a TL-suffixed sibling key. Both are read as
     * separate values, and nothing here relates them.
     */
    @SerializedName("cash")
    var cash: Double? = null

    @SerializedName("cashTL")
    var cashTL: Double? = null

    @SerializedName("currency")
    var currency: CurrencyOS? = null

    @SerializedName("deathGuarantee")
    var deathGuarantee: Double? = null

    @SerializedName("diseaseGuarantee")
    var diseaseGuarantee: Double? = null

    /**
     * Null when the key is missing, which callers must tell apart from an empty list.
     */
    @SerializedName("guarantees")
    var guarantees: List<GuaranteeInfo>? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("numberOfInstallmentsMonth")
    var numberOfInstallmentsMonth: Int? = null

    @SerializedName("numberOfInstallmentsYear")
    var numberOfInstallmentsYear: Int? = null

    @SerializedName("option")
    var option: Int? = null

    @SerializedName("paymentMessage")
    var paymentMessage: String? = null

    @SerializedName("paymentMessageInstallment")
    var paymentMessageInstallment: String? = null

    @SerializedName("paymentMessageInstallmentAnnual")
    var paymentMessageInstallmentAnnual: String? = null

    @SerializedName("perMonth")
    var perMonth: Double? = null

    @SerializedName("perMonthTL")
    var perMonthTL: Double? = null

    @SerializedName("perYear")
    var perYear: Double? = null

    @SerializedName("perYearTL")
    var perYearTL: Double? = null

    @SerializedName("period")
    var period: Int? = null

    @SerializedName("tariffCode")
    var tariffCode: Int? = null

    @SerializedName("type")
    var type: PackageType? = null

    @SerializedName("warningMessage")
    var warningMessage: String? = null

    /**
     * Unlike the other properties, this one starts as an empty string, so a response without this
     * key leaves it non-null. An explicit JSON null still sets it to null.
     */
    @SerializedName("discountMessage")
    var discountMessage: String? = ""
}
