/*
 * Groups a list of FundPerformanceTool entries under a groupType string. The list is null, not
 * empty, when its key is missing, so callers must handle both cases.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.commonModels.FundPerformanceTool
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvestmentToolGroup {
    @Expose
    @SerializedName("groupType")
    var groupType: String? = null
    @Expose
    @SerializedName("performanceTools")
    var performanceTools: List<FundPerformanceTool>? = null

}
