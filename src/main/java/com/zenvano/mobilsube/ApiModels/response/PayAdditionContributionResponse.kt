/*
 * Response that wraps one Payment under the payment key, which stays null when that key is
 * missing.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayAdditionContributionResponse : BaseResponse() {

    @Expose
    @SerializedName("payment")
    var payment: Payment? = null
}
