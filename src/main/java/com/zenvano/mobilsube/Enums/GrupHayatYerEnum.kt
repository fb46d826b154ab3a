/*
 * Group-life location codes 0 to 2; Gson converts between the annotated strings and these
 * constants.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class GrupHayatYerEnum(var value: Int) {
    @SerializedName("0")
    Bilinmiyor(0),

    @SerializedName("1")
    Merkez(1),

    @SerializedName("2")
    Kibris(2)
}
