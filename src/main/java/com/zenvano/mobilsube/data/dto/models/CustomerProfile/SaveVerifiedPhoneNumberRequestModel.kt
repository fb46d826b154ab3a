/*
 * Request that saves a verified phone number. It has no SerializedName annotations, so Gson uses
 * the capitalized property names as JSON keys.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.ContactInfo

data class SaveVerifiedPhoneNumberRequestModel(
    val ContactInfo: ContactInfo,
    val DurationOffset: String,
    val IdentityType: Int,
    val PID: String,
    val VerificationCode: String,
    val ContactId: String?
)
