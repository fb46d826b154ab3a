package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * requestId ties the code the customer types to this SMS (VerifySmsRequest).
 */
class SendSmsResponse : BaseResponse() {
    @SerializedName("requestId")
    @Expose
    var requestId: Long? = null
}
