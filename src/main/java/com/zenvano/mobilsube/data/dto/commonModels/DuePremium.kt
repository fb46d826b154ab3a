/*
 * Gson data holder for one due premium line: ids, pay plan and usage labels, amounts and currency,
 * status and two date strings. Every field is nullable, defaults to null and carries @Expose, and
 * nothing is computed here.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DuePremium {
    

    /**
     * This id is a Long, while the other ids are Int, and Gson throws on a JSON number outside the
     * Int range for those.
     */
    @Expose
    @SerializedName("policyId")
    var policyId: Long? = null

    @Expose
    @SerializedName("policyPayPlanId")
    var policyPayPlanId: Int? = null

    @Expose
    @SerializedName("payPlanType")
    var payPlanType: String? = null

    @Expose
    @SerializedName("transactionId")
    var transactionId: Int? = null

    @Expose
    @SerializedName("usageId")
    var usageId: Int? = null

    @Expose
    @SerializedName("fullUsageName")
    var fullUsageName: String? = null

    @Expose
    @SerializedName("insrType")
    var insrType : Int? = null

    @Expose
    @SerializedName("amount")
    var amount: Double? = null

    @Expose
    @SerializedName("openAmount")
    var openAmount: Double? = null

    @Expose
    @SerializedName("paidAmount")
    var paidAmount: Double? = null


    @Expose
    @SerializedName("currencyDesc")
    var currencyDesc: String? = null


    @Expose
    @SerializedName("amountType")
    var amountType: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("currency")
    var currency: String? = null


    /**
     * Kept as a raw string; this class does no date parsing.
     */
    @Expose
    @SerializedName("dueDate")
    var dueDate: String? = null

    @Expose
    @SerializedName("clearDate")
    var clearDate: String? = null

}
