/*
 * Request body naming a policy and an annex, both as Strings, to fetch that change's fund
 * percentages.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionChangePercentagesRequest {

    @SerializedName("policyId")
    @Expose
    var policyId: String? = null

    @SerializedName("annexId")
    @Expose
    var annexId: String? = null
}
