/*
 * Gson model for a risk analysis reply: it extends BaseResponse and adds two lists, each left null
 * when the JSON omits its key.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.commonModels.FundRisk
import com.zenvano.mobilsube.data.dto.commonModels.RiskAnalysis
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboRiskAnalysisResponse : BaseResponse(){
    @Expose
    @SerializedName("riskAnalysis")
    var riskAnalysis: List<RiskAnalysis>? = null

    @Expose
    @SerializedName("clientFundStructure")
    var clientFundStructure: List<FundRisk>? = null
}
