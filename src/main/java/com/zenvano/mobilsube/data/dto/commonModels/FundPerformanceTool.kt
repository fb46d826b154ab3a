/*
 * Describes one investment tool's performance data as parsed by Gson, with ratio, value, unit
 * price and type, plus a selection flag outside the JSON mapping.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.InvestmentToolTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundPerformanceTool {
    @SerializedName("actualFundRatio")
    @Expose
    var actualFundRatio: Double? = null

    @SerializedName("colorHex")
    @Expose
    var colorHex: String? = null

    @SerializedName("displayName")
    @Expose
    var displayName: String? = null

    @SerializedName("fundId")
    @Expose
    var fundId: String? = null

    var isSelected: Boolean = false

    @SerializedName("fundValue")
    @Expose
    var fundValue: Double? = null

    /**
     * Gson matches this against the enum constants; an unmatched value leaves it null.
     */
    @SerializedName("investmentToolType")
    @Expose
    var investmentToolType: InvestmentToolTypeEnum? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("publicOfferingDate")
    @Expose
    var publicOfferingDate: String? = null

    @SerializedName("riskProfile")
    @Expose
    var riskProfile: String? = null

    @SerializedName("toolCode")
    @Expose
    var toolCode: String? =null

    @SerializedName("unitPrice")
    @Expose
    var unitPrice: Double? = null

    /**
     * A missing key keeps the default false, but an explicit JSON null sets it to null.
     */
    @SerializedName("isFundBefas")
    @Expose
    var isFundBefas: Boolean? = false

}
