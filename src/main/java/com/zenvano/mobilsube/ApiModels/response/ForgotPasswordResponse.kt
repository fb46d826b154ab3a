/*
 * Reply to a forgot-password request, carrying a phone number string that stays null when absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse : BaseResponse() {
    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

}
