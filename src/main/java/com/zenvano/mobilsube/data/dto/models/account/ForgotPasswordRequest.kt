package com.zenvano.mobilsube.data.dto.models.account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The first call (sentSms false) only looks the customer up; the second sends the SMS.
 */
class ForgotPasswordRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("fatherName")
    @Expose
    var fatherName: String? = null

    @SerializedName("birthDate")
    @Expose
    var birthDate: String? = null

    @SerializedName("sentSms")
    @Expose
    var sentSms: Boolean? = null
}
