/*
 * Models one premium installment read by Gson, which BesModel lists as due or future premiums,
 * plus three fields that carry no Gson annotations. Identity is the transactionId: equals and
 * hashCode use only it, so toggling isChecked or editing amounts never changes where the object
 * sits in a set or map.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesPremiumModel {
    @SerializedName(value = "policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName(value = "insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName(value = "payPlanType")
    @Expose
    var payPlanType: String? = null

    @SerializedName(value = "usageId")
    @Expose
    var usageId: Int? = null

    @SerializedName(value = "fullUsageName")
    @Expose
    var fullUsageName: String? = null

    @SerializedName(value = "dueDate")
    @Expose
    var dueDate: String? = null

    @SerializedName(value = "transactionId")
    @Expose
    var transactionId: Long? = null

    @SerializedName(value = "policyPayPlanId")
    @Expose
    var policyPayPlanId: Long? = null

    @SerializedName(value = "amount")
    @Expose
    var amount: Double? = null

    @SerializedName(value = "amountType")
    @Expose
    var amountType: String? = null

    @SerializedName(value = "currency")
    @Expose
    var currency: String? = null

    @SerializedName(value = "currencyDesc")
    @Expose
    var currencyDesc: String? = null

    @SerializedName(value = "clearDate")
    @Expose
    var clearDate: String? = null

    @SerializedName(value = "paidAmount")
    @Expose
    var paidAmount: Double? = null

    @SerializedName(value = "openAmount")
    @Expose
    var openAmount: Double? = null

    @SerializedName(value = "statusDescription")
    @Expose
    var statusDescription: String? = null

    @SerializedName(value = "status")
    @Expose
    var status: String? = null

    //region Helper
    var policyNo: String? = null
    var coverName: String? = null
    var isChecked: Boolean = false
    //endregion

    override fun equals(other: Any?): Boolean {
        return if (other is BesPremiumModel) {
            // Two premiums with a null transactionId compare equal and share hash 0, so putting
            // premiums into a set keeps only one of them.
            other.transactionId == transactionId
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return transactionId?.hashCode() ?: 0
    }
}
