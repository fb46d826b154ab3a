/*
 * Response whose fundList property is read from the selectedFundList JSON key. Renaming the
 * property is fine, but the key string must match the server's.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionChangePercentagesResponse : BaseResponse() {

    @SerializedName("selectedFundList")
    @Expose
    var fundList: List<BesFundModel>? = null
}
