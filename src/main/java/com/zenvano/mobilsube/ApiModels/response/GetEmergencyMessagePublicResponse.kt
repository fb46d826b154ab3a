/*
 * Pairs a showMessage flag with optional messageContent text for a public emergency notice. The
 * text can be null regardless of the flag.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEmergencyMessagePublicResponse(
    @Expose
    @SerializedName("showMessage")
    val showMessage: Boolean,
    @Expose
    @SerializedName("messageContent")
    val messageContent: String? = null
) : BaseResponse()
