/*
 * Request body sending a pid, a policy id and a fund list to fetch the distribution-available
 * list. policyId is a String here, unlike the Long in ChangeFundDistributionRequest.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDistributionAvailableBehListRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: String? = null

    @SerializedName("fundList")
    @Expose
    var fundList: List<BesFundModel>? = null
}
