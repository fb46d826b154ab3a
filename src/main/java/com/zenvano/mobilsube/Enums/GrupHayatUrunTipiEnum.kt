/*
 * Group-life product type codes 0 to 2; Gson matches each constant by its annotated string, and
 * value repeats that number as an Int.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class GrupHayatUrunTipiEnum(var value: Int) {
    @SerializedName("0")
    Bilinmiyor(0),

    @SerializedName("1")
    Birikimli(1),

    @SerializedName("2")
    Birikimsiz(2)
}
