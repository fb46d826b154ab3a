/*
 * Codes 0 to 7, in declaration order, for the service calls named by each constant around a
 * regular premium change; Gson reads and writes each code as its digit string.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class RegularPremiumChangeWSTypesEnum(var value: Int) {
    @SerializedName("0")
    RegularPremiumInfo(0),
    @SerializedName("1")
    BesmatikCurrent(1),
    @SerializedName("2")
    GetMaxSSPremium(2),
    @SerializedName("3")
    GetExchangeRates(3),
    @SerializedName("4")
    BesmatikNewRegularPremium(4),
    @SerializedName("5")
    GetMinimumPremiums(5),
    @SerializedName("6")
    GetAdditionalPremAmountForMaxSS(6),
    @SerializedName("7")
    ChangeRegularPremium(7)
}
