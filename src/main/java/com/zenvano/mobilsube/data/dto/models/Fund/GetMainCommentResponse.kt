/*
 * Reply carrying two distribution lists with different element types: OtherBesFundModel for
 * allDistributionList and BesFundModel for distributionList.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.OtherBesFundModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMainCommentResponse : BaseResponse() {
    /**
     * Both lists are read-only List types, and either may be null on its own if its key is absent.
     */
    @SerializedName("allDistributionList")
    @Expose
    var allDistributionList: List<OtherBesFundModel>? = null

    @SerializedName("distributionList")
    @Expose
    var distributionList: List<BesFundModel>? = null
}
