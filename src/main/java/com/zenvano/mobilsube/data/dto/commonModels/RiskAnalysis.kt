/*
 * Holds a risk result for one policy number, with a FundRisk list and two Double scores. Gson
 * leaves any absent score null rather than zero.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RiskAnalysis {
    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("funds")
    @Expose
    var funds: List<FundRisk>? = null

    @SerializedName("fundBucketRisk")
    @Expose
    var fundBucketRisk: Double? = null

    @SerializedName("diversification")
    @Expose
    var diversification: Double? = null
}
