/*
 * Carries one income payment row read by Gson, with amounts as nullable doubles and dates kept as
 * raw strings.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.IncomePaymentStatusEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesIncomePaymentModel {
    @SerializedName("dueDate")
    @Expose
    var dueDate: String? = null

    @SerializedName("grossAmount")
    @Expose
    var grossAmount: Double? = null

    @SerializedName("netAmount")
    @Expose
    var netAmount: Double? = null

    @SerializedName("paidAmount")
    @Expose
    var paidAmount: Double? = null

    @SerializedName("paidOn")
    @Expose
    var paidOn: String? = null

    @SerializedName("paidOnDesc")
    @Expose
    var paidOnDesc: String? = null

    /**
     * Gson turns the JSON string into an IncomePaymentStatusEnum constant, and a string that
     * matches no constant leaves status null even when the key is present.
     */
    @SerializedName("status")
    @Expose
    var status: IncomePaymentStatusEnum? = null

    @SerializedName("statusDesc")
    @Expose
    var statusDesc: String? = null

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("currencyDesc")
    @Expose
    var currencyDesc: String? = null
}
