/*
 * Maps the JSON codes "0" to "4" to termination kinds through @SerializedName, while type exposes
 * the same number to Kotlin code.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.SerializedName

/**
 * With Gson's enum handling, a code outside "0" to "4" is read as null rather than failing.
 */
enum class TerminationType(val type: Int) {
    @SerializedName("0")
    BesDijitalAyrilma(0),

    @SerializedName("1")
    BesDijitalAyrilmaTest(1),

    @SerializedName("2")
    HayatDijitalAyrilma(2),

    @SerializedName("3")
    Cayma(3),

    @SerializedName("4")
    StandartTalep(4)

}
