/*
 * Group-life type codes 0 to 2; Gson reads and writes each constant through its annotated code
 * string, not its name.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class GrupHayatTipiEnum(var value: Int) {
    @SerializedName("0")
    Bilinmiyor(0),

    @SerializedName("1")
    Ferdi(1),

    @SerializedName("2")
    Grup(2)
}
