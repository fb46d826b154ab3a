/*
 * Standalone reply, not a BaseResponse, with its own nullable message and success flag.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterOtherCardQuestionResponse {
    @Expose
    @SerializedName("message")
    var message: String? = null
        /**
         * With a private setter, only Gson's reflective field writes fill this value.
         */
        private set

    @Expose
    @SerializedName("success")
    var success: Boolean? = null
        private set
}
