/*
 * Describes one payment record read by Gson. Every value is nullable and marked @Expose, so each
 * is read when Gson is built to honor that annotation.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.DocumentTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentInfo {
    @SerializedName("currency")
    @Expose
    var currency: String? = null

    /**
     * Both date and documentDate stay raw strings, and no parsing happens here.
     */
    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("documentDate")
    @Expose
    var documentDate: String? = null

    @SerializedName("documentID")
    @Expose
    var documentID: String? = null

    /**
     * A JSON value matching no DocumentTypeEnum constant leaves this null.
     */
    @SerializedName("documentType")
    @Expose
    var documentType: DocumentTypeEnum? = null

    @SerializedName("documentURL")
    @Expose
    var documentURL: String? = null

    @SerializedName("paidAmount")
    @Expose
    var paidAmount: Double? = null

    @SerializedName("paidAmountTRY")
    @Expose
    var paidAmountTRY: Double? = null

    @SerializedName("paymentType")
    @Expose
    var paymentType: String? = null
}
