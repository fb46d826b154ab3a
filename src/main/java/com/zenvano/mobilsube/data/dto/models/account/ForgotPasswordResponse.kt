/*
 * Gson reply model for forgot-password: adds a nullable phone number, read from the JSON key
 * "phoneNumber", to the inherited base response fields.
 */
package com.zenvano.mobilsube.data.dto.models.account

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse : BaseResponse() {
    /** get phone number */
    /** set phone number */
    @SerializedName(value = "phoneNumber")
    @Expose
    var phoneNumber: String? = null
}
