/*
 * Request body sending a list of BesFundModel entries along with pid and policyId, and here
 * policyId is typed as a String.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class GetDistributionAvailableBehListRequest {

    /**
     * An empty list is written as an empty JSON array, while null is omitted under Gson's default
     * settings.
     */
    @SerializedName("fundList")
    @Expose
    var fundList: List<BesFundModel>? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: String? = null

}
