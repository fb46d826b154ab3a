/*
 * Holds a fund list with a risk category, its description and a message about an ongoing process.
 * Each field is nullable and stays null when its JSON key is missing.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionResponse : BaseResponse() {
    @Expose
    @SerializedName("onGoingFDDMessage")
    var onGoingFDDMessage: String? = null
    @Expose
    @SerializedName("fundList")
    var fundList: List<BesFundModel>? = null
    @Expose
    @SerializedName("riskCategory")
    var riskCategory: Int? = null
    @Expose
    @SerializedName("riskCategoryDescription")
    var riskCategoryDescription: String? = null

}
