package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One payment of a pension contract. documentType and documentID name the receipt in the
 * document store.
 */
class BESPaymentModel {
    @SerializedName("paymentType")
    @Expose
    var paymentType: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("paidAmount")
    @Expose
    var paidAmount: Double? = null

    @SerializedName("paidAmountTRY")
    @Expose
    var paidAmountTRY: Double? = null

    /**
     * The currency of paidAmount; "TL" when the reply leaves it out.
     */
    @SerializedName("currency")
    @Expose
    var currency: String = "TL"

    @SerializedName("documentURL")
    @Expose
    var documentURL: String? = null

    @SerializedName("documentType")
    @Expose
    var documentType: Int? = null

    @SerializedName("documentID")
    @Expose
    var documentID: String? = null
}
