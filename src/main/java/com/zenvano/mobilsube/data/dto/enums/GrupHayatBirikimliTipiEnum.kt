/*
 * Group life savings types; Gson maps JSON values 0 to 3 onto these constants, matching each value
 * field.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class GrupHayatBirikimliTipiEnum(var value: Int) {
    @SerializedName("0")
    Bilinmiyor(0),
    @SerializedName("1")
    Birikimsiz(1),
    @SerializedName("2")
    GelirSigortasi(2),
    @SerializedName("3")
    NormalBirikimli(3)
}
