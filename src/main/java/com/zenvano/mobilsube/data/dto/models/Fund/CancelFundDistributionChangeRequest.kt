/*
 * Request body naming an annex and its policy for cancelling a distribution change; both
 * properties stay null until set.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancelFundDistributionChangeRequest {

    @SerializedName("annexId")
    @Expose
    var annexId: String? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null
}
