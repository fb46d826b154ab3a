/*
 * Extends BaseResponse with an optional annexId, which Gson reads as a Double.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterAutoPaymentOrderResponse : BaseResponse() {
    @Expose
    @SerializedName("annexId")
    var annexId: Double? = null
}
