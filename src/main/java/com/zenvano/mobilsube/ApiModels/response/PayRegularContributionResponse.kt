/*
 * Response that wraps a list of Payment records under the payments key; the premium response uses
 * PaymentLife instead.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayRegularContributionResponse : BaseResponse() {

    @Expose
    @SerializedName("payments")
    var payments: List<Payment>? = null
}
