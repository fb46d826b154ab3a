/*
 * Response carrying a list of PaymentInfo entries. paymentInfoList stays null, not empty, when the
 * reply omits that key, so callers must handle both cases.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.PaymentInfo
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePaymentListResponse : BaseResponse() {
    @Expose
    @SerializedName("paymentInfoList")
    var paymentInfoList: List<PaymentInfo>? = null
}
