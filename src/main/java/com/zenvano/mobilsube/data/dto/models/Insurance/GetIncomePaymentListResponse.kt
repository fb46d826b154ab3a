/*
 * Reply adding a nullable list of PaymentInfo items to BaseResponse under the paymentInfoList key.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.PaymentInfo
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIncomePaymentListResponse : BaseResponse() {
    @SerializedName("paymentInfoList")
    @Expose
    var paymentInfoList: List<PaymentInfo>? = null

}
