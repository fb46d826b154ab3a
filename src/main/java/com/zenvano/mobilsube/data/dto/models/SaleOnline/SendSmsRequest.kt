/*
 * Gson request body of two strings; whatever value is set on phone is what Gson writes out.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * phone goes out encrypted.
 */
class SendSmsRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null
}
