/*
 * Investment tool kinds coded 0 to 2; Gson maps each annotated code string to its constant.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class InvestmentToolTypeEnum(var value: Int) {
    @SerializedName("0")
    ActualFund(0),

    @SerializedName("1")
    PlanFund(1),

    @SerializedName("2")
    OtherInvestmentTool(2)
}
