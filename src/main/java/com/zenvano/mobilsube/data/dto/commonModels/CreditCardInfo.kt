/*
 * Gson model of card details for a payment, mapping JSON keys onto Kotlin properties; expiry month
 * and year arrive as separate integers, and the full, masked and plain number each have their own
 * field.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditCardInfo {
    @SerializedName("issuerBankCode")
    @Expose
    var issuerBankCode: Int? = null

    @SerializedName("paymentStartDate")
    @Expose
    var paymentStartDate: String? = null

    /**
     * The JSON key is cVCNumber while the property is cvcNumber, so renaming either side breaks
     * the mapping.
     */
    @SerializedName("cVCNumber")
    @Expose
    var cvcNumber: String? = null

    /**
     * Same for cardID versus cardId: the annotation, not the property name, decides the JSON key.
     */
    @SerializedName("cardID")
    @Expose
    var cardId: Long? = null

    @SerializedName("creditCardExpMonth")
    @Expose
    var creditCardExpMonth: Int? = null

    @SerializedName("issuerBankName")
    @Expose
    var issuerBankName: String? = null

    @SerializedName("cardType")
    @Expose
    var cardType: String? = null

    @SerializedName("creditCardNumber")
    @Expose
    var creditCardNumber: String? = null

    @SerializedName("cardHolderName")
    @Expose
    var cardHolderName: String? = null

    @SerializedName("creditCardExpYear")
    @Expose
    var creditCardExpYear: Int? = null

    @SerializedName("number")
    @Expose
    var number: String? = null

    @SerializedName("creditCardMaskedNumber")
    @Expose
    var creditCardMaskedNumber: String? = null

    @SerializedName("cardHolderSurName")
    @Expose
    var cardHolderSurName: String? = null

    @SerializedName("cancellationDate")
    @Expose
    var cancellationDate: String? = null

    @SerializedName("dueDay")
    @Expose
    var dueDay: Int? = null
}
