/*
 * Holds two nullable lists parsed by Gson: the client's fund structure as FundRisk entries and
 * RiskAnalysis entries.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.FundRisk
import com.zenvano.mobilsube.ApiModels.RiskAnalysis
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboRiskAnalysisResponse : BaseResponse() {
    @Expose
    @SerializedName("clientFundStructure")
    var clientFundStructure: List<FundRisk>? = null

    @Expose
    @SerializedName("riskAnalysis")
    var riskAnalysis: List<RiskAnalysis>? = null
}
