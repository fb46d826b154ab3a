/*
 * Request body for insurance packages that gathers contact, address, birth and agency data with
 * the chosen subtype, period, guarantee and currency. Every field is a nullable var with no
 * default, so callers fill only what they need and Gson omits the rest. Permission flags and
 * channel codes travel as plain Boolean and Int values.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.data.dto.enums.CurrencyOS
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.google.gson.annotations.SerializedName

class GetInsurancePackagesRequest {
    @SerializedName("pid")
    var pid: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("addressInfo")
    var addressInfo: PersonAddress? = null

    @SerializedName("officeNo")
    var officeNo: String? = null

    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("gender")
    var gender: GenderEnum? = null

    @SerializedName("agencyNo")
    var agencyNo: String? = null

    @SerializedName("type")
    var type: ProductSubType? = null

    /**
     * period is a bare Int, and no unit or range is enforced here.
     */
    @SerializedName("period")
    var period: Int? = null

    @SerializedName("guarantee")
    var guarantee: Double? = null

    @SerializedName("currency")
    var currency: CurrencyOS? = null

    /**
     * The flags are nullable, so an unset flag is left out of the JSON rather than sent as false.
     */
    @SerializedName("contactPermission")
    var contactPermission: Boolean? = null

    @SerializedName("campaignKVKPermission")
    var campaignKVKPermission: Boolean? = null

    @SerializedName("isbankBranchCode")
    var isbankBranchCode: String? = null

    @SerializedName("isNotCustomerYet")
    var isNotCustomerYet: Boolean? = null

    /**
     * channel and externalChannel are raw Int codes, unlike the EnumChannel that
     * RoboYKTAnswersRequest sends.
     */
    @SerializedName("channel")
    var channel: Int? = null

    @SerializedName("externalChannel")
    var externalChannel: Int? = null

    @SerializedName("externalUniqueId")
    var externalUniqueId: String? = null
}
