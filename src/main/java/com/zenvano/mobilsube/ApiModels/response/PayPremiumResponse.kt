/*
 * Response that wraps a list of PaymentLife records under the payments key, null when the key is
 * absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.PaymentLife
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayPremiumResponse : BaseResponse() {

    @Expose
    @SerializedName("payments")
    var payments : List<PaymentLife>? = null

}
