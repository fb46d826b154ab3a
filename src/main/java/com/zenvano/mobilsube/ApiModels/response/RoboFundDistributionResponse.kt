/*
 * Adds a pending amount and a list of Fund entries to BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Fund
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboFundDistributionResponse: BaseResponse() {
    @SerializedName("pendingValue")
    @Expose
    var pendingValue: Double? = null

    /**
     * Stays null, not empty, when the funds key is missing.
     */
    @SerializedName("funds")
    @Expose
    var funds: List<Fund>? = null

}
