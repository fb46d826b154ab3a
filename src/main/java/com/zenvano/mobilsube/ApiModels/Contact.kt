/*
 * Holds one contact entry from JSON, with a copy extension that builds a separate Contact carrying
 * the same values.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Contact {
    @Expose
    @SerializedName("contactId")
    var contactId : Long? = null
    @Expose
    @SerializedName("contactType")
    var contactType : String? =null
    @Expose
    @SerializedName("details")
    var details : String? = null
    @Expose
    @SerializedName("primaryFlag")
    var primaryFlag : String? = null


    companion object {
        /**
         * Because copy is a companion member, code outside Contact must import
         * Contact.Companion.copy to call it. Its String and Long values are immutable, so the new
         * object shares nothing mutable with the source.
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
