/*
 * Models one contact entry of a person as Gson reads it, with nullable properties for type, phone
 * parts, validity and flags. Unlike the sibling models, it ties identity to contactId through
 * equals and hashCode. As a result, sets and map keys collapse contacts that share an id, whatever
 * their other values.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.CountryPhoneCodes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonContact {
    @SerializedName("contactId")
    @Expose
    var contactId: String? = null

    /**
     * Enum-typed, as is countryCode. A JSON value that matches no constant leaves the property
     * null.
     */
    @SerializedName("contactType")
    @Expose
    var contactType: ContactType? = null

    @SerializedName("countryCode")
    @Expose
    var countryCode: CountryPhoneCodes? = null

    @SerializedName("countryFlag")
    @Expose
    var countryFlag: String? = null

    @SerializedName("details")
    @Expose
    var details: String? = null

    @SerializedName("isUntouchable")
    @Expose
    var isUntouchable: Boolean? = null

    @SerializedName("isVerificationRequired")
    @Expose
    var isVerificationRequired: Boolean? = null

    @SerializedName("language")
    @Expose
    var language: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("primaryFlag")
    @Expose
    var primaryFlag: Boolean? = null

    @SerializedName("validFrom")
    @Expose
    var validFrom: String? = null

    @SerializedName("validTo")
    @Expose
    var validTo: String? = null

    /**
     * Equality rests on contactId alone, so other fields are ignored and two null ids match. Any
     * argument that is not a PersonContact, null included, is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PersonContact) return false
        return other.contactId == contactId
    }

    /**
     * Returns 0 for a null id to stay consistent with equals. Because contactId is a var, changing
     * it while the object sits in a HashSet or as a HashMap key leaves the object unreachable
     * there.
     */
    override fun hashCode(): Int {
        return contactId?.hashCode() ?: 0
    }
}
