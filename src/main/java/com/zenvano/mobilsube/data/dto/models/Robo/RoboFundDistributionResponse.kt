/*
 * Fund distribution reply on top of BaseResponse, with a pending value as a nullable Double and a
 * list of Fund entries, each null when its key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.commonModels.Fund
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RoboFundDistributionResponse : BaseResponse() {

    @SerializedName("pendingValue")
    @Expose
    var pendingValue: Double? = null

    @SerializedName("funds")
    @Expose
    var funds: List<Fund>? = null

}
