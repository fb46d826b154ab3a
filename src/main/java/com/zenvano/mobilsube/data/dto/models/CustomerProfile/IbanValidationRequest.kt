/*
 * Holds a request pairing a required pid with an account number, sent under the capitalized keys
 * "PID" and "AccountNumber".
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.SerializedName

data class IbanValidationRequest(
    @SerializedName("PID")
    val pid: String,

    @SerializedName("AccountNumber")
    val accountNumber: String
)
