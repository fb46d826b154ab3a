/*
 * Response whose primOdemeBilgileri list holds PolicyDetailModel entries. The list is null if the
 * key is missing, and BaseResponse fields are read from the same object.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.PolicyDetailModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePolicyPaymentInfoResponse() : BaseResponse() {
    @SerializedName("primOdemeBilgileri")
    @Expose
    var primOdemeBilgileri: List<PolicyDetailModel>? = null
}
