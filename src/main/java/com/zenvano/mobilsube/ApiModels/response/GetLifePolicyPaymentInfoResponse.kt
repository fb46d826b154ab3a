/*
 * Holds premium payment information under primOdemeBilgileri as a list of policy detail models,
 * and is null when that key is absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.PolicyDetailModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePolicyPaymentInfoResponse : BaseResponse() {
    @Expose
    @SerializedName("primOdemeBilgileri")
    var primOdemeBilgileri: List<PolicyDetailModel>? = null
}
