/*
 * Main page response with the customer record, an optional custom message, an As400
 * connection-error flag and a last-login error message. Every field is nullable, so a missing key
 * leaves that field null and parsing does not fail.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.commonModels.Customer
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMainPageDataResponse : BaseResponse() {
    @SerializedName("customer")
    @Expose
    var customer: Customer? = null

    @SerializedName("customMessage")
    @Expose
    var customMessage: String? = null


    @SerializedName("hasAs400ConnectionError")
    @Expose
    var hasAs400ConnectionError: Boolean? = null

    @SerializedName("lastLoginErrorMessage")
    @Expose
    var lastLoginErrorMessage: String? = null

}
