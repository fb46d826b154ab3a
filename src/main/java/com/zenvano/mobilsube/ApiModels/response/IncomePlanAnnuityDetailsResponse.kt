/*
 * Maps the details of an income plan annuity: DictionaryModel info entries, a start date, the
 * initial account value, paid salary records with their total, the frequency, the minimum and
 * current salary, a no-salary description, a due day and a minimum payment duration.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesIncomePaymentModel
import com.zenvano.mobilsube.data.dto.commonModels.DictionaryModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IncomePlanAnnuityDetailsResponse : BaseResponse(){
    @Expose
    @SerializedName("incomePlanInfo")
    var incomePlanInfo: List<DictionaryModel>? = null
    /**
     * The date stays a raw string; no format is applied during deserialization.
     */
    @Expose
    @SerializedName("planStartDate")
    var planStartDate: String? = null
    @Expose
    @SerializedName("initialAccountValue")
    var initialAccountValue: Double? = null
    @Expose
    @SerializedName("paidSalaryList")
    var paidSalaryList: List<BesIncomePaymentModel>? = null
    /**
     * Arrives from the server as its own value; nothing here sums paidSalaryList to produce it.
     */
    @Expose
    @SerializedName("totalPaidSalary")
    var totalPaidSalary: Double? = null
    @Expose
    @SerializedName("frequency")
    var frequency: String? = null
    @Expose
    @SerializedName("minimumSalary")
    var minimumSalary: Double? = null
    @Expose
    @SerializedName("salary")
    var salary: Double? = null
    @Expose
    @SerializedName("noSalaryDescription")
    var noSalaryDescription: String? = null
    @Expose
    @SerializedName("dueDay")
    var dueDay:Int? = null
    /**
     * Typed as String, unlike the numeric fields, so callers show or parse it as received.
     */
    @Expose
    @SerializedName("minimumSalaryPaymentDuration")
    var minimumSalaryPaymentDuration:String? = null

}
