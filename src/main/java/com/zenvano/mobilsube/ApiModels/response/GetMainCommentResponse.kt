/*
 * Carries two distribution lists with different element types: allDistributionList holds
 * OtherBesFundModel and distributionList holds BesFundModel. Because the types differ, one list
 * cannot stand in for the other without conversion.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.OtherBesFundModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMainCommentResponse : BaseResponse() {
    @Expose
    @SerializedName("allDistributionList")
    var allDistributionList: List<OtherBesFundModel>? = null
    @Expose
    @SerializedName("distributionList")
    var distributionList: List<BesFundModel>? = null

}
