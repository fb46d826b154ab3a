/*
 * Life payment type codes; Gson maps 0, 1 and 2, with 0 as Tumu.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class LifePaymentTypeEnum(var value:Int) {
    @SerializedName("0")
    Tumu(0),
    @SerializedName("1")
    DuzenliPrim(1),
    @SerializedName("2")
    EkPrim(2),

}
