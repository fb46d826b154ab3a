/*
 * Gson model that pairs a group-type string with its FundPerformanceTool list; the list is null,
 * not empty, when the key is absent.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvestmentToolGroup {
    @SerializedName(value = "groupType")
    @Expose
    var groupType: String? = null

    @SerializedName(value = "performanceTools")
    @Expose
    var performanceTools: List<FundPerformanceTool>? = null
}
