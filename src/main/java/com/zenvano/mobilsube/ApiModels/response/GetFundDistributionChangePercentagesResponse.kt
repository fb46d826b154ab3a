/*
 * The Kotlin field fundList is filled from the "selectedFundList" key, so renaming the property
 * leaves the JSON key unchanged.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionChangePercentagesResponse : BaseResponse() {
    @Expose
    @SerializedName("selectedFundList")
    var fundList: List<BesFundModel>? = null
}
