/*
 * Models a stored payment card from JSON, with bank, holder, expiry and product data, plus the
 * local isSelected and orderId. Cards compare and hash by cardId alone, and
 * getMaskedNumberFromNumber builds a display mask from the raw number.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditCard {
    @Expose
    @SerializedName("cardName")
    var cardName: String? = null

    @Expose
    @SerializedName("cardId")
    var cardId: Long? = null

    @Expose
    @SerializedName("number")
    var number: String? = null

    @Expose
    @SerializedName("maskedNumber")
    var maskedNumber: String? = null

    @Expose
    @SerializedName("bankName")
    var bankName: String? = null

    @Expose
    @SerializedName("bankCode")
    var bankCode: String? = null

    @Expose(serialize = false)
    var isSelected: Boolean = false

    @Expose(serialize = false)
    var orderId: String? = null

    @Expose
    @SerializedName("expiryDate")
    var expiryDate: String? = null

    @Expose
    @SerializedName("expiryYear")
    var expiryYear: Int? = null

    @Expose
    @SerializedName("expiryMonth")
    var expiryMonth: Int? = null

    @Expose
    @SerializedName("holderName")
    var holderName: String? = null

    @Expose
    @SerializedName("preferredFlag")
    var preferredFlag: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("isbankCreditCard")
    var isbankCreditCard: Boolean = false

    @Expose
    @SerializedName("pid")
    var pid: String? = null

    @Expose
    @SerializedName("isLifePolicyCard")
    var isLifePolicyCard: Boolean? = null

    @Expose
    @SerializedName("productList")
    var productList: ArrayList<ProductGeneralProfileData>? = null

    /**
     * Two cards with a null cardId count as equal, so unsaved cards collapse into one entry in a
     * set.
     */
    override fun equals(other: Any?): Boolean {
        return other is CreditCard && other.cardId == cardId
    }

    override fun hashCode(): Int = cardId?.hashCode() ?: 0

    /**
     * take and takeLast clip to the string, so "1234567890123456" gives "1234 **** **** 3456", and
     * a null number gives "null **** **** null".
     */
    fun getMaskedNumberFromNumber(): String {
        return try {
            "${number?.take(4)} **** **** ${number?.takeLast(4)}"
        } catch (ex: Exception) {
            number.toString()
        }
    }
}
