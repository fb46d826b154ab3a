/*
 * Pairs one income option with its income amount and estimated year-end capital as Gson reads
 * them. Under Gson's default enum handling, an option name missing from IncomeSalaryOptionsEnum
 * reads as null.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.Enums.IncomeSalaryOptionsEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IncomeSalaryOptionItem {
    @Expose
    @SerializedName("option")
    var option: IncomeSalaryOptionsEnum? = null
    @Expose
    @SerializedName("incomeSalaryAmount")
    var incomeSalaryAmount: Double? = null
    @Expose
    @SerializedName("estimatedYearEndCapital")
    var estimatedYearEndCapital: Double? = null

}
