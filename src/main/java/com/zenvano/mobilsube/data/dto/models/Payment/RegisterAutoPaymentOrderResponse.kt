/*
 * Reply to registering an automatic payment order; adds annexId, which Gson parses as a Double, to
 * the BaseResponse fields.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterAutoPaymentOrderResponse : BaseResponse() {
    /**
     *
     * annexId değeri
     *
     */
    @Expose
    @SerializedName("annexId")
    var annexId: Double? = null
}
