/*
 * Fund-distribution reply that adds a fund list and risk-category data to BaseResponse. Each field
 * stays null when its key is absent from the JSON.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionResponse : BaseResponse() {
    /**
     * Declared as MutableList, so callers can edit the deserialized list in place. It is null, not
     * empty, when fundList is missing.
     */
    @SerializedName("fundList")
    @Expose
    var fundList: MutableList<BesFundModel>? = null

    @SerializedName("onGoingFDDMessage")
    @Expose
    var onGoingFDDMessage: String? = null

    @SerializedName("riskCategory")
    @Expose
    var riskCategory: Int? = null

    @SerializedName("riskCategoryDescription")
    @Expose
    var riskCategoryDescription: String? = null
}
