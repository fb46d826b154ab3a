package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The funds to compare over startDate to endDate, or from the last fund switch when
 * fromLastFundSwitchDate is true.
 */
class GetFundPerformanceRequest {
    @SerializedName("toolCodes")
    @Expose
    var toolCodes: MutableList<String>? = null

    @SerializedName("startDate")
    @Expose
    var startDate: String? = null

    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("fromLastFundSwitchDate")
    @Expose
    var fromLastFundSwitchDate: Boolean? = null

    @SerializedName("effectiveDate")
    @Expose
    var effectiveDate: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null
}
