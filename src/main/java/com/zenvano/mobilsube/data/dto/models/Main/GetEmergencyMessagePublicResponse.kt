/*
 * Response that says whether to show an emergency message and what it says. showMessage is a
 * primitive Boolean, so a missing key reads as false.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEmergencyMessagePublicResponse(
        @SerializedName("showMessage")
        @Expose
        val showMessage: Boolean,
        @SerializedName("messageContent")
        @Expose
        val messageContent: String? = null
) : BaseResponse()
