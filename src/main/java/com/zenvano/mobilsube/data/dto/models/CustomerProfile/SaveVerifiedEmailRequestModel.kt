/*
 * Request that saves a verified contact, sent with the capitalized JSON keys ContactType, PID and
 * VerificationCode.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.SerializedName

data class SaveVerifiedEmailRequestModel(
    @SerializedName("ContactType")
    val contactType: String,
    @SerializedName("PID")
    val pid: String,
    @SerializedName("VerificationCode")
    val verificationCode: String
)
