/*
 * A contact record read from JSON, with an id, a type, details and a primaryFlag string.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Contact {
    @Expose
    @SerializedName("contactId")
    var contactId: Long? = null

    @Expose
    @SerializedName("contactType")
    var contactType: String? = null

    @Expose
    @SerializedName("details")
    var details: String? = null

    @Expose
    @SerializedName("primaryFlag")
    var primaryFlag: String? = null

    companion object {
        /**
         * Builds a new Contact field by field. Any field later added to Contact must also be
         * copied here. It is declared in the companion, so it is in scope only inside Contact or
         * where the companion's members are brought in.
         */
        fun Contact.copy(): Contact {
            val contact = Contact()
            contact.contactId = this.contactId
            contact.contactType = this.contactType
            contact.details = this.details
            contact.primaryFlag = this.primaryFlag
            return contact
        }
    }
}
