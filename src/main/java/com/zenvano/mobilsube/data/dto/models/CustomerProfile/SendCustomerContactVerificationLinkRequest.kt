/*
 * Pairs contact info with a PID, and contactId is optional, defaulting to null when omitted.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.ContactInfo

data class SendCustomerContactVerificationLinkRequest(
    val contactInfo: ContactInfo,
    val PID:String,
    val contactId : String? = null
)
