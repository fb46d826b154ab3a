/*
 * Gson request body carrying a PID and an account number, both required.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

data class IbanValidationRequest (

    @SerializedName("PID")
    val pid: String,

    @SerializedName("AccountNumber")
    val accountNumber: String
)
