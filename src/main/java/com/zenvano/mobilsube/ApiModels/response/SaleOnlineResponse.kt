/*
 * Wraps one nullable OnlineSaleModel that Gson reads from the onlineSaleModel key.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.OnlineSaleModel
import com.google.gson.annotations.SerializedName

class SaleOnlineResponse:BaseResponse() {

    @SerializedName("onlineSaleModel")
    var onlineSaleModel: OnlineSaleModel?=null
}
