/*
 * Gathers customer, contact, address, channel, consent and product fields for an
 * insurance-packages request. Each property is nullable and is set one by one by the caller before
 * Gson serializes the object. Unlike most request classes here, none of the fields uses @Expose,
 * so they depend on Gson not being limited to exposed fields.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.Enums.CurrencyOS
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.google.gson.annotations.SerializedName

class GetInsurancePackagesRequest {
    @SerializedName("addressInfo")
    var addressInfo: PersonAddress? = null

    /**
     * agencyNo and officeNo are Strings, so their values are sent quoted and keep any leading
     * zeros.
     */
    @SerializedName("agencyNo")
    var agencyNo: String? = null

    @SerializedName("birthDate")
    var birthDate: String? = null

    /**
     * The permission flags are Boolean?, so null means unset and the key is dropped, which differs
     * from sending false.
     */
    @SerializedName("campaignKVKPermission")
    var campaignKVKPermission: Boolean? = null

    @SerializedName("channel")
    var channel: Int? = null

    @SerializedName("contactPermission")
    var contactPermission: Boolean? = null

    @SerializedName("currency")
    var currency: CurrencyOS? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * This is kept separate from channel, and each is written only when set.
     */
    @SerializedName("externalChannel")
    var externalChannel: Int? =null

    @SerializedName("gender")
    var gender: GenderEnum? = null

    @SerializedName("guarantee")
    var guarantee: Double? = null

    @SerializedName("isNotCustomerYet")
    var isNotCustomerYet: Boolean? = null

    @SerializedName("isbankBranchCode")
    var isbankBranchCode: String? = null

    @SerializedName("officeNo")
    var officeNo: String? = null

    @SerializedName("period")
    var period: Int? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("pid")
    var pid: String? = null

    @SerializedName("type")
    var type: ProductSubType? = null
}
