/*
 * Reply to a regular contribution payment: the BaseResponse fields plus a payments list, which is
 * null when the key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayRegularContributionResponse : BaseResponse() {
    @Expose
    @SerializedName("payments")
    var payments: List<Payment>? = null
}
