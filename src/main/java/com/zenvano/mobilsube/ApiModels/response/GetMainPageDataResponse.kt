/*
 * Carries main page data: the customer, a last login error message, a custom message and a
 * connection error flag.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Customer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMainPageDataResponse : BaseResponse() {
    @Expose
    @SerializedName("lastLoginErrorMessage")
    var lastLoginErrorMessage: String? = null
    @Expose
    @SerializedName("customer")
    var customer: Customer? = null
    /**
     * Because this is nullable, a missing key reads as null rather than false.
     */
    @Expose
    @SerializedName("hasAs400ConnectionError")
    var hasAs400ConnectionError: Boolean? = null
    @Expose
    @SerializedName("customMessage")
    var customMessage: String? = null

}
