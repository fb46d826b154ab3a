/*
 * Card details, a due day, a start date and the grp, pid and pol values travel together in one
 * request body. Every field is nullable and starts null, so callers set each one they need before
 * sending.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterLifeRegularPaymentRequest {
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

    /**
     * cardId and cardToken are independent nullable fields; nothing in this class requires either
     * one.
     */
    @SerializedName("cardId")
    @Expose
    var cardId: Long? = null

    @SerializedName("cardToken")
    @Expose
    var cardToken: String? = null

    @SerializedName("dueDay")
    @Expose
    var dueDay: Int? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    /**
     * paymentStartDate is a plain String, so its date format is whatever the caller puts in.
     */
    @SerializedName("paymentStartDate")
    @Expose
    var paymentStartDate: String? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null
}
