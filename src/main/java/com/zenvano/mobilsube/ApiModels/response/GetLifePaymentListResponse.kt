/*
 * Holds the list of life payments. It has the same shape as the income payment list reply but is a
 * separate type.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.PaymentInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePaymentListResponse : BaseResponse() {
    @Expose
    @SerializedName("paymentInfoList")
    var paymentInfoList: List<PaymentInfo>? = null

}
