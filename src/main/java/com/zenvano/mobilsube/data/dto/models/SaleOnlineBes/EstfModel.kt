/*
 * Gathers the data for an online sale into one nested JSON object, which SaleOnlineBesRequest
 * sends as estfModel. Child and sponsor details sit in their own nested objects, and the rest are
 * flat fields. All fields start null except sponsorInfo.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnlineBes

import com.zenvano.mobilsube.data.dto.commonModels.ChildInfo
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.google.gson.annotations.SerializedName

class EstfModel {
    @SerializedName("addressId")
    var addressId: String? = null

    @SerializedName("childInfo")
    var childInfo: ChildInfo? = null

    @SerializedName("contactIDEmail")
    var contactIDEmail: String? = null

    @SerializedName("contactIDPhone")
    var contactIDPhone: String? = null

    @SerializedName("creditCardId")
    var creditCardId: Long? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("otherCardPermission")
    var otherCardPermission: Boolean? = null

    /**
     * Gson writes this map as a JSON object with string keys and numeric values, for example {"A":
     * 50.0}; a null map is left out.
     */
    @SerializedName("predefinedFundList")
    var predefinedFundList: Map<String, Double>? = null

    @SerializedName("productSubType")
    var productSubType: ProductSubType? = null

    @SerializedName("regPremAmount")
    var regPremAmount: Double? = null

    @SerializedName("regPremCurrency")
    var regPremCurrency: String? = null

    /**
     * Both regular premium settings are whole numbers; leaving either null drops its key from the
     * JSON.
     */
    @SerializedName("regPremDueDay")
    var regPremDueDay: Int? = null

    @SerializedName("regPremFrequency")
    var regPremFrequency: Int? = null

    /**
     * A val built at construction, so callers fill the existing SponsorInfo in place instead of
     * replacing it, and it is always present in the serialized body.
     */
    @SerializedName("sponsorInfo")
    val sponsorInfo: SponsorInfo = SponsorInfo()
    
    @SerializedName("agentCode")
    var agentCode: String? = null

    @SerializedName("salesOfficeNo")
    var salesOfficeNo: String? = null

    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("offerNo")
    var offerNo: String? = null

    @SerializedName("isbankBranchCode")
    var isbankBranchCode: String? = null

    /**
     * The private setter means no outside code can assign this, so it stays null on a freshly
     * built object; Gson still fills it through reflection when reading JSON.
     */
    @SerializedName("isMaxSS")
    var isMaxSS: Boolean? = null
        private set

    @SerializedName("isThereKVKKPermission")
    var isThereKVKKPermission: Boolean? = null

    @SerializedName("isThereContactPermission")
    var isThereContactPermission: Boolean? = null

    @SerializedName("isSponsorPaidPolicy")
    var isSponsorPaidPolicy: Boolean? = null
}
