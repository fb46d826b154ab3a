/*
 * Describes one fund entry as Gson reads it from JSON, with every field nullable, so a missing key
 * leaves null or the declared default. Identity rests on fundId alone: equals and hashCode both
 * use it, so collections treat two entries with the same fundId as one fund whatever their other
 * values.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesFundModel() {
    @SerializedName("accountValue")
    @Expose
    var accountValue: Double? = null

    /**
     * Gson accepts either "name" or "fundName" when reading; if both appear, the one read last
     * wins, and writing always uses "name".
     */
    @SerializedName(value = "name", alternate = ["fundName"])
    @Expose
    var name: String? = null

    @SerializedName(value = "code")
    @Expose
    var code: String? = null

    @SerializedName(value = "fundType")
    @Expose
    var fundType: String? = null

    @SerializedName(value = "shortName")
    @Expose
    var shortName: String? = null

    @SerializedName("units")
    @Expose
    var units: Double? = null

    @SerializedName("unit_Price")
    @Expose
    var unitPrice: Double? = null

    @SerializedName("priceDate")
    @Expose
    var priceDate: String? = null

    @SerializedName("companyName")
    @Expose
    var companyName: String? = null

    @SerializedName("fundPartipation")
    @Expose
    var fundPartipation: Boolean? = null
        /**
         * The setter is private to Kotlin code, but Gson writes the field by reflection, so
         * deserialization still fills it.
         */
        private set

    @SerializedName("isContributionFund")
    @Expose
    var isContributionFund: Boolean? = null

    @SerializedName("isStateFund")
    @Expose
    var isStateFund: Boolean? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName("fundId")
    @Expose
    var fundId: String? = null

    @SerializedName("month")
    @Expose
    var month: Int? = null

    @SerializedName("year")
    @Expose
    var year: Int? = null

    @SerializedName("color")
    @Expose
    var color: String? = null

    @SerializedName("structureCode")
    @Expose
    var structureCode: String? = null

    @SerializedName("documentType")
    @Expose
    var documentType: String? = null

    @SerializedName("ratio")
    @Expose
    var ratio: Int? = null

    @SerializedName("riskType")
    @Expose
    var riskType: Int? = null

    @Expose
    var controbutionRatio: Double? = null

    @SerializedName("isFundBefas")
    @Expose
    var isFundBefas: Boolean? = false

    @SerializedName("isTemlikFund")
    @Expose
    var isTemlikFund: Boolean? = false

    @SerializedName("aheApproved")
    @Expose
    var aheApproved: Boolean? = false

    @SerializedName("otherApproved")
    @Expose
    var otherApproved: Boolean? = false

    override fun equals(other: Any?): Boolean {
        if (other is BesFundModel)
            // Two entries whose fundId is null count as equal here, which matches their shared
            // hash of 0 below.
            return this.fundId.equals(other.fundId)
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return fundId?.hashCode() ?: 0
    }
}
