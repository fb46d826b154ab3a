/*
 * Maps currencies to integer codes 1 to 3, and Gson uses the quoted form as the name, so USD is
 * written as "2".
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class CurrencyOS(var value: Int) {

    @SerializedName("1")
    TL(1),
    @SerializedName("2")
    USD(2),
    @SerializedName("3")
    EUR(3)

}
