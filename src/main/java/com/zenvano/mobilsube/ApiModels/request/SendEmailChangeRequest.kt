/*
 * Wraps a new email address, which Gson writes under the JSON key "to".
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

data class SendEmailChangeRequest(
    @SerializedName("to")
    val newEmailAdress: String
)
