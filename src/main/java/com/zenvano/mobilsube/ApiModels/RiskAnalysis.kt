/*
 * Holds the risk figures of one policy, two Double scores and a per-fund FundRisk list, each left
 * null when its key is missing.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.commonModels.FundRisk
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RiskAnalysis {
    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("fundBucketRisk")
    @Expose
    var fundBucketRisk: Double? = null

    @SerializedName("diversification")
    @Expose
    var diversification: Double? = null

    @SerializedName("funds")
    @Expose
    var funds: List<FundRisk>? = null
}
