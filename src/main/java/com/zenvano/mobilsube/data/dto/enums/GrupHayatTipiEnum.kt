/*
 * Group life type codes; Gson maps JSON 0, 1 and 2 here, matching value.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class GrupHayatTipiEnum(var value: Int) {
    @SerializedName("0")
    Bilinmiyor(0),
    @SerializedName("1")
    Ferdi(1),
    @SerializedName("2")
    Grup(2)
}
