/*
 * Reply carrying a message string and a list of PolicyDetailModel entries on top of BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.PolicyDetailModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCostOfRetentionResponse : BaseResponse() {
    @SerializedName("brutMessage")
    @Expose
    var brutMessage: String? = null
        /**
         * The private setter stops Kotlin code from assigning this field, but Gson writes the
         * backing field by reflection, so parsing still fills it.
         */
        private set

    @SerializedName("costOfRetentionList")
    @Expose
    var costOfRetentionList: List<PolicyDetailModel>? = null

}
