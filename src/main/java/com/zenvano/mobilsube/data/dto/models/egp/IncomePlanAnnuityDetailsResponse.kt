/*
 * Gson maps an income-plan annuity reply onto these properties, on top of whatever BaseResponse
 * itself holds. Every property starts as null, so a key absent from the JSON stays null rather
 * than becoming zero or an empty list, and callers must check each one.
 */
package com.zenvano.mobilsube.data.dto.models.egp

import com.zenvano.mobilsube.data.dto.commonModels.BesIncomePaymentModel
import com.zenvano.mobilsube.data.dto.commonModels.DictionaryModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IncomePlanAnnuityDetailsResponse : BaseResponse() {
    @SerializedName("initialAccountValue")
    @Expose
    var initialAccountValue: Double? = null

    @SerializedName("infoPopup")
    @Expose
    var infoPopup: String? = null

    /**
     * The list may be null when the key is absent.
     */
    @SerializedName("incomePlanInfo")
    @Expose
    var incomePlanInfo: List<DictionaryModel>? = null

    @SerializedName("paidSalaryList")
    @Expose
    var paidSalaryList: List<BesIncomePaymentModel>? = null

    /**
     * A separate value from the reply, not derived from paidSalaryList by anything in this class.
     */
    @SerializedName("totalPaidSalary")
    @Expose
    var totalPaidSalary: Double? = null

    @SerializedName("salary")
    @Expose
    var salary: Double? = null

    @SerializedName("frequency")
    @Expose
    var frequency: String? = null

    @SerializedName("minimumSalary")
    @Expose
    var minimumSalary: Double? = null

    /**
     * Kept as the raw JSON string, with no date parsing done here.
     */
    @SerializedName("planStartDate")
    @Expose
    var planStartDate: String? = null

    @SerializedName("noSalaryDescription")
    @Expose
    var noSalaryDescription: String? = null

    @SerializedName("minimumSalaryPaymentDuration")
    @Expose
    var minimumSalaryPaymentDuration: String? = null

    /**
     * Boxed Int, so a missing value is null rather than 0.
     */
    @SerializedName("dueDay")
    @Expose
    var dueDay: Int? = null
}
