/*
 * Holds a sponsor's identity, contact, occupation, address and card order details as mapped to and
 * from JSON. Most fields start null, but addressInfo starts as an empty AddressInfo and
 * isAuthorized as false.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.commonModels.AddressInfo
import com.zenvano.mobilsube.data.dto.enums.MaritalStatus
import com.google.gson.annotations.SerializedName

class SponsorInfo {
    @SerializedName("pid")
    var pid: String? = null

    @SerializedName("mobilePhone")
    var mobilePhone: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("surname")
    var surname: String? = null

    @SerializedName("occupation")
    var occupation: String? = null

    @SerializedName("industry")
    var industry: String? = null

    @SerializedName("socialSecurity")
    var socialSecurity: String? = null

    @SerializedName("incomeGrup")
    var incomeGrup: Double? = null

    @SerializedName("maritalStatus")
    var maritalStatus: MaritalStatus? = null

    /**
     * Created eagerly, so a freshly built SponsorInfo, or one parsed from JSON without this key,
     * holds an AddressInfo rather than null.
     */
    @SerializedName("addressInfo")
    var addressInfo: AddressInfo  = AddressInfo()

    @SerializedName("fatherName")
    var fatherName: String? = null

    @SerializedName("motherName")
    var motherName: String? = null

    @SerializedName("education")
    var education: String? = null

    @SerializedName("identitySerialNumber")
    var identitySerialNumber: String? = null

    @SerializedName("birthPlace")
    var birthPlace: String? = null

    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("creditCardOrderId")
    var creditCardOrderId:String? = null

    /**
     * Month and year are separate Int fields, and each stays null until set.
     */
    @SerializedName("creditCardExpMonth")
    var creditCardExpMonth:Int? = null

    @SerializedName("creditCardExpYear")
    var creditCardExpYear:Int? = null

    /**
     * Nullable but defaulting to false, so it becomes null only through an explicit null in the
     * JSON or an assignment.
     */
    @SerializedName("isAuthorized")
    var isAuthorized: Boolean? = false
}
