/*
 * Serializes the sponsor's personal, contact, job, income and card-expiry details as the
 * sponsorInfo object inside EstfModel. Fields start null except addressInfo and isAuthorized,
 * which have defaults.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnlineBes

import com.zenvano.mobilsube.data.dto.commonModels.AddressInfo
import com.zenvano.mobilsube.data.dto.enums.MaritalStatus
import com.google.gson.annotations.SerializedName

class SponsorInfo {
    @SerializedName("pid")
    var pid: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("surname")
    var surname: String? = null

    @SerializedName("maritalStatus")
    var maritalStatus: MaritalStatus? = null

    @SerializedName("identitySerialNumber")
    var identitySerialNumber: String? = null

    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("birthPlace")
    var birthPlace: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("fatherName")
    var fatherName: String? = null

    @SerializedName("motherName")
    var motherName: String? = null

    @SerializedName("mobilePhone")
    var mobilePhone: String? = null

    /**
     * Sent as a number, not a string, unlike most fields here.
     */
    @SerializedName("incomeGrup")
    var incomeGrup: Double? = null

    @SerializedName("occupation")
    var occupation: String? = null

    @SerializedName("industry")
    var industry: String? = null

    @SerializedName("education")
    var education: String? = null

    @SerializedName("creditCardOrderId")
    var creditCardOrderId: String? = null

    @SerializedName("socialSecurity")
    var socialSecurity: String? = null

    /**
     * Starts as an empty AddressInfo, so the nested address object is always written and callers
     * can set its fields directly.
     */
    @SerializedName("addressInfo")
    var addressInfo: AddressInfo = AddressInfo()

	/**
	 * Expiry year and month are separate integers; leaving them null drops both keys.
	 */
	@SerializedName("creditCardExpYear")
	var creditCardExpYear: Int? = null

	@SerializedName("creditCardExpMonth")
	var creditCardExpMonth: Int? = null

    /**
     * Starts false instead of null, so Gson always writes it as false until set to true.
     */
    @SerializedName("isAuthorized")
    var isAuthorized: Boolean? = false

}
