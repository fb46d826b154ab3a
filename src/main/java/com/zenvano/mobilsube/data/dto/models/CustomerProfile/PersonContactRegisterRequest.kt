/*
 * Gson request body: each property goes out under the key in its @SerializedName, and @Expose
 * keeps it in when Gson is built to drop unannotated fields. Properties left null are left out of
 * the JSON unless that Gson instance serializes nulls.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Adds or updates one contact of the customer (contactId set for an update).
 */
class PersonContactRegisterRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("contactId")
    @Expose
    var contactId: String? = null

    @SerializedName("contactType")
    @Expose
    var contactType: ContactType? = null

    @SerializedName("details")
    @Expose
    var details: String? = null

    @SerializedName("language")
    @Expose
    var language: String? = null

    @SerializedName("note")
    @Expose
    var note: String? = null

    @SerializedName("primaryFlag")
    @Expose
    var primaryFlag: Boolean? = null

    @SerializedName("validFrom")
    @Expose
    var validFrom: String? = null

    @SerializedName("validTo")
    @Expose
    var validTo: String? = null
}
