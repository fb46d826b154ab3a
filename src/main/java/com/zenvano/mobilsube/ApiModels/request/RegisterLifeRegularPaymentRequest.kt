/*
 * Body that registers a regular life-policy payment. It names the policy by grp and pol, and the
 * card by cardId together with token, expiry month and year, and holder name and surname, plus a
 * due day and start date.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterLifeRegularPaymentRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("cardId")
    @Expose
    var cardId: Long? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("dueDay")
    @Expose
    var dueDay: Int? = null

    @SerializedName("paymentStartDate")
    @Expose
    var paymentStartDate: String? = null

    @SerializedName("cardToken")
    @Expose
    var cardToken: String? = null

    /**
     * Expiry month and year are separate Int fields, and nothing here checks their ranges.
     */
    @SerializedName("cardExpiryMonth")
    @Expose
    var cardExpiryMonth: Int? = null

    @SerializedName("cardExpiryYear")
    @Expose
    var cardExpiryYear: Int? = null

    @SerializedName("cardHolderName")
    @Expose
    var cardHolderName: String? = null

    @SerializedName("cardHolderSurName")
    @Expose
    var cardHolderSurName: String? = null
}
