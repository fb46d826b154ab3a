/*
 * Carries one stored address of a person as Gson fills it from JSON. Each property is a nullable
 * var bound to a key, and the class holds no logic, so absent keys simply stay null. Location
 * parts come as id and name pairs, with the ids kept as strings.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonAddress {
    @SerializedName("addressAlias")
    @Expose
    var addressAlias: String? = null

    @SerializedName("addressId")
    @Expose
    var addressId: String? = null

    /**
     * Numeric code whose text arrives separately in addressTypeDesc, and nothing here keeps the
     * two in step.
     */
    @SerializedName("addressType")
    @Expose
    var addressType: Int? = null

    @SerializedName("addressTypeDesc")
    @Expose
    var addressTypeDesc: String? = null

    @SerializedName("cityId")
    @Expose
    var cityId: String? = null

    @SerializedName("cityName")
    @Expose
    var cityName: String? = null

    @SerializedName("countryId")
    @Expose
    var countryId: String? = null

    @SerializedName("countryName")
    @Expose
    var countryName: String? = null

    @SerializedName("ilceId")
    @Expose
    var ilceId: String? = null

    @SerializedName("ilceName")
    @Expose
    var ilceName: String? = null

    @SerializedName("longAddress")
    @Expose
    var longAddress: String? = null

    @SerializedName("postCode")
    @Expose
    var postCode: String? = null

    /**
     * Because this is a nullable Boolean, a missing key gives null rather than false, so callers
     * must handle three states.
     */
    @SerializedName("primaryFlag")
    @Expose
    var primaryFlag: Boolean? = null

    @SerializedName("semtId")
    @Expose
    var semtId: String? = null

    @SerializedName("semtName")
    @Expose
    var semtName: String? = null

    @SerializedName("validFrom")
    @Expose
    var validFrom: String? = null

    @SerializedName("validTo")
    @Expose
    var validTo: String? = null

    @SerializedName("isActiveHomeAddress")
    @Expose
    var isActiveHomeAddress: Boolean? = null

    @SerializedName("addressDate")
    @Expose
    var addressDate: String? = null
}
