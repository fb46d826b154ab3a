/*
 * Request body holding one policyId. Under Gson's default settings, a null id is left out of the
 * JSON.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDistributionRequest {
    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null
}
