/*
 * Gson model of a person's identity and contact details; each field is nullable and maps to the
 * JSON key in its @SerializedName.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.MaritalStatus
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The child a child pension plan is bought for.
 */
class ChildInfo {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null

    @SerializedName("surname")
    @Expose
    var surname: String? = null

    @SerializedName("fatherName")
    @Expose
    var fatherName: String? = null

    @SerializedName("motherName")
    @Expose
    var motherName: String? = null

    @SerializedName("birthPlace")
    @Expose
    var birthPlace: String? = null

    /**
     * Kept as plain text; nothing here parses or checks the date.
     */
    @SerializedName("birthDate")
    @Expose
    var birthDate: String? = null

    /**
     * Written and read as "0" for Bekar and "1" for Evli; Gson leaves the field null for any other
     * code.
     */
    @SerializedName("maritalStatus")
    @Expose
    var maritalStatus: MaritalStatus? = null

    /**
     * Held as a String, so any leading zeros survive the JSON round trip.
     */
    @SerializedName("identitySerialNumber")
    @Expose
    var identitySerialNumber: String? = null

    @SerializedName("mobilePhone")
    @Expose
    var mobilePhone: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null
}
