/*
 * Gson reads a reply holding one nested OnlineSaleModel into this class; the model is null when
 * the key is missing.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnlineBes

import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class SaleOnlineResponse:BaseResponse() {
    @SerializedName("onlineSaleModel")
    var onlineSaleModel: OnlineSaleModel? = null

}
