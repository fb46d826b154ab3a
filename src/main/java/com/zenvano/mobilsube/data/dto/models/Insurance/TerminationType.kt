/*
 * Gson maps each constant to and from the string in its SerializedName, which matches its type
 * value, so "3" reads as Cayma.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.google.gson.annotations.SerializedName

enum class TerminationType(val type: Int) {
    @SerializedName("0")
    BesDijitalAyrilmaTest(0),

    @SerializedName("1")
    BesDijitalAyrilma(1),

    @SerializedName("2")
    HayatDijitalAyrilma(2),

    @SerializedName("3")
    Cayma(3),

    @SerializedName("4")
    StandartTalep(4)
}
