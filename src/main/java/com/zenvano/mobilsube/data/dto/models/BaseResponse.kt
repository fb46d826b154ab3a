package com.zenvano.mobilsube.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields every reply carries: success false with an errorCode ("1000" technical, "SES501" another
 * session) and message for the user; serverMessage is the server's own text.
 */
open class BaseResponse {

    @Expose
    @SerializedName("success")
    var success: Boolean = false

    @Expose
    @SerializedName("errorCode")
    var errorCode: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("serverMessage")
    var serverMessage: String? = null
}
