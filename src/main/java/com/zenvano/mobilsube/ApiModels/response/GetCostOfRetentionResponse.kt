/*
 * Gson-mapped response extending BaseResponse with a nullable PolicyDetailModel list and an
 * accompanying brutMessage string.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.PolicyDetailModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCostOfRetentionResponse : BaseResponse() {

    @SerializedName("costOfRetentionList")
    @Expose
    var costOfRetentionList: List<PolicyDetailModel>? = null

    /**
     * Read-only to Kotlin code; only deserialization assigns it.
     */
    @SerializedName("brutMessage")
    @Expose
    val brutMessage: String? = null

}
