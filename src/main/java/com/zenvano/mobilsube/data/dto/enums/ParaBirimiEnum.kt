/*
 * Maps currency codes 0 to 6 from JSON, with Bilinmiyor at 6 as the last constant rather than at
 * 0; each value equals its ordinal.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class ParaBirimiEnum(var value: Int) {
    @SerializedName("0")
    TurkLirasi(0),
    @SerializedName("1")
    Avro(1),
    @SerializedName("2")
    AmerikanDolari(2),
    @SerializedName("3")
    IngilizSterlini(3),
    @SerializedName("4")
    IsvicreFranki(4),
    @SerializedName("5")
    JaponYeni(5),
    @SerializedName("6")
    Bilinmiyor(6)
}
