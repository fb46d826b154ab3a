/*
 * Life payment type codes 0 to 2, matched by Gson through the annotated strings rather than the
 * constant names.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class LifePaymentTypeEnum(var value: Int) {
    @SerializedName("0")
    Tumu(0),

    @SerializedName("1")
    DuzenliPrim(1),

    @SerializedName("2")
    EkPrim(2)
}
