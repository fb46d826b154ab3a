/*
 * Carries a fund's management fee figures, each number paired with a text field, in plain and
 * annual forms and as totals, filled by Gson.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

class FundManagementFee {

    @SerializedName("fundCode")
    val fundCode: String? = null

    @SerializedName("fundId")
    val fundId: String? = null

    @SerializedName("fundName")
    val fundName: String? = null

    @SerializedName("fundShortName")
    val fundShortName: String? = null

    @SerializedName("managementFee")
    val managementFee: Double? = null

    @SerializedName("managementFeeAnnual")
    val managementFeeAnnual: Double? = null

    @SerializedName("managementFeeAnnualDesc")
    val managementFeeAnnualDesc: String? = null

    @SerializedName("managementFeeDesc")
    val managementFeeDesc: String? = null

    @SerializedName("totalManagementFee")
    val totalManagementFee: Double? = null

    @SerializedName("totalManagementFeeAnnual")
    val totalManagementFeeAnnual: Double? = null

    @SerializedName("totalManagementFeeAnnualDesc")
    val totalManagementFeeAnnualDesc: String? = null

    @SerializedName("totalManagementFeeDesc")
    val totalManagementFeeDesc: String? = null
}
