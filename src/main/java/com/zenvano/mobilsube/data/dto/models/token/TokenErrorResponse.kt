/*
 * Error body for token calls that pairs an enum error code with text fields.
 */
package com.zenvano.mobilsube.data.dto.models.token

import com.zenvano.mobilsube.data.dto.enums.LoginErrorType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenErrorResponse {

    /**
     * Gson turns an error string that matches no LoginErrorType constant into null.
     */
    @SerializedName("error")
    @Expose
    var error: LoginErrorType? = null


    @SerializedName("error_description")
    @Expose
    var error_description: String? = null

    @SerializedName("exceptionMessage")
    var exceptionMessage: String? = null

}
