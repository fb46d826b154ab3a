/*
 * Holds the list of income payments, using the same PaymentInfo element type as the life payment
 * list reply.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.PaymentInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIncomePaymentListResponse : BaseResponse() {
    @Expose
    @SerializedName("paymentInfoList")
    var paymentInfoList: List<PaymentInfo>? = null

}
