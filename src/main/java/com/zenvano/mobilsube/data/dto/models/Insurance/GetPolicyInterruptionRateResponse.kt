/*
 * Response whose rateList reuses the PolicyDetailModel type also found in
 * GetLifePolicyPaymentInfoResponse. The list is null when the key is missing.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.PolicyDetailModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPolicyInterruptionRateResponse : BaseResponse() {
    @SerializedName("rateList")
    @Expose
    var rateList: List<PolicyDetailModel>? = null
}
