/*
 * Investment tool categories; Gson maps JSON 0, 1 and 2 to these constants, matching value.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class InvestmentToolTypeEnum(var value: Int) {
    @SerializedName("0")
    ActualFund(0),
    @SerializedName("1")
    PlanFund(1),
    @SerializedName("2")
    OtherInvestmentTool(2)
}
