/*
 * Group life product type codes; Gson maps JSON 0 to 2 here, and value holds the same number.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class GrupHayatUrunTipiEnum(var value: Int) {
    @SerializedName("0")
    Bilinmiyor(0),
    @SerializedName("1")
    Birikimli(1),
    @SerializedName("2")
    Birikimsiz(2)
}
