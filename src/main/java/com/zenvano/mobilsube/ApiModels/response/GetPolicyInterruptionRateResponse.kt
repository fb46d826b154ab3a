/*
 * Response carrying rateList, a nullable list of PolicyDetailModel entries read from the
 * "rateList" key.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.PolicyDetailModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPolicyInterruptionRateResponse : BaseResponse() {
    @SerializedName("rateList")
    @Expose
    var rateList: List<PolicyDetailModel>? = null
}
