/*
 * Reply to the other-card question with a message and a success flag; the fields are val, so only
 * Gson parsing sets them.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterOtherCardQuestionResponse {

    @Expose
    @SerializedName("message")
    val message: String? = null
    @Expose
    @SerializedName("success")
    val success: Boolean? = null
}
