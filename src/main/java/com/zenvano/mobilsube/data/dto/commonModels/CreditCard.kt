/*
 * Gson model of one saved payment card, pairing card details from JSON with two client-only
 * fields, orderId and isSelected, whose @Expose(serialize = false) keeps them out of written JSON
 * when the Gson instance honours @Expose. Equality rests on cardId alone, so list lookups treat
 * cards with the same id as one card.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CreditCard {

    @SerializedName("preferredFlag")
    @Expose
    var preferredFlag: String? = null


    @SerializedName("maskedNumber")
    @Expose
    var maskedNumber: String? = null


    @SerializedName("cardId")
    @Expose
    var cardId: Long? = null


    @SerializedName("bankCode")
    @Expose
    var bankCode: String? = null


    @SerializedName("cardName")
    @Expose
    var cardName: String? = null


    @SerializedName("expiryMonth")
    @Expose
    var expiryMonth: Int? = null


    @SerializedName("expiryYear")
    @Expose
    var expiryYear: Int? = null


    @SerializedName("isbankCreditCard")
    @Expose
    var isbankCreditCard: Boolean = false


    @SerializedName("number")
    @Expose
    var number: String? = null


    @SerializedName("expiryDate")
    @Expose
    var expiryDate: String? = null


    @SerializedName("type")
    @Expose
    var type: String? = null


    @SerializedName("holderName")
    @Expose
    var holderName: String? = null

    @SerializedName("bankName")
    @Expose
    var bankName: String? = null


    @SerializedName("pid")
    @Expose
    var pid: String? = null


    @SerializedName("productList")
    @Expose
    var productList: ArrayList<ProductGeneralProfileData>? = null

    @SerializedName("isLifePolicyCard")
    @Expose
    var isLifePolicyCard: Boolean? = null

    @Expose(serialize = false)
    var orderId : String? = null


    @Expose(serialize = false)
    var isSelected : Boolean = false

    /**
     * Rebuilt on each read from number, keeping its first and last four characters, e.g.
     * 1234567812345678 gives 1234 **** **** 5678; a number shorter than eight characters repeats
     * digits, as 12345 gives 1234 **** **** 2345.
     */
    val maskedNumberFromNumber: String get() {
        return try {
            val beforeMask = number?.take(4)
            val afterMask = number?.takeLast(4)
            "$beforeMask **** **** $afterMask"
        } catch (e: Exception) {
            number.toString()
        }
    }

    /**
     * Two cards whose cardId are both null also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is CreditCard && this.cardId == other.cardId
    }
}
