/*
 * Identifies regular premium change service operations, and Gson reads and writes each one as its
 * numeric string.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

/**
 * Gson reads only the annotation strings, so keep them equal to value by hand.
 */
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
