/*
 * Gson model for one income-salary choice: which enum option it is, the salary amount it pays, and
 * the capital estimated at year end, each null when missing.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.IncomeSalaryOptionsEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IncomeSalaryOptionItem {
    @SerializedName(value = "option")
    @Expose
    var option: IncomeSalaryOptionsEnum? = null

    @SerializedName(value = "incomeSalaryAmount")
    @Expose
    var incomeSalaryAmount: Double? = null

    @SerializedName(value = "estimatedYearEndCapital")
    @Expose
    var estimatedYearEndCapital: Double? = null
}
