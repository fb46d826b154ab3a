/*
 * Response to cancelling a distribution change; it adds one text message, read from the
 * capitalized ReturningMessage key, to BaseResponse's fields.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancelFundDistributionChangeResponse : BaseResponse() {

    @SerializedName("ReturningMessage")
    @Expose
    var returningMessage: String? = null
}
