/*
 * Request body that Gson serializes under the annotated keys, so renaming a property leaves its
 * JSON key unchanged.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.ContactInfo
import com.google.gson.annotations.SerializedName

data class SendCustomerContactVerificationCodeRequestModel(

    @SerializedName("ContactInfo")
    val contactInfo: ContactInfo,

    @SerializedName("PID")
    var pid: String?,

    @SerializedName("ContactType")
    val contactType: Int=0,

    @SerializedName("IdentityType")
    val identityType: Int=0,

    )
