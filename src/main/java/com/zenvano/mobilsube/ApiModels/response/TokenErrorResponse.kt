/*
 * Parses an error payload made of a LoginErrorType code, a description and an exception message,
 * and does not extend BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.Enums.LoginErrorType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenErrorResponse {
    @Expose
    @SerializedName("error")
    var error: LoginErrorType? = null

    @Expose
    @SerializedName("error_description")
    var error_description: String? = null

    @SerializedName("exceptionMessage")
    var exceptionMessage: String? = null
}
