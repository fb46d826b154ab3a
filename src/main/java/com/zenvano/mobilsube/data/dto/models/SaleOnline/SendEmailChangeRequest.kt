/*
 * Request carrying a new email address under the JSON key "to".
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.google.gson.annotations.SerializedName

data class SendEmailChangeRequest(
    @SerializedName("to")
    val newEmailAdress:String
)
