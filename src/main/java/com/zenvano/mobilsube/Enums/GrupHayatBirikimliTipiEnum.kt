/*
 * Codes 0 to 3 with matching quoted Gson names, where Bilinmiyor holds 0.
 */
package com.zenvano.mobilsube.Enums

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
