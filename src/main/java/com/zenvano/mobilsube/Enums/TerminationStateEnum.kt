/*
 * Termination states that Gson maps from strings "1" to "5", one above each constant's ordinal.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

/**
 * The constants carry no value field, so the annotations alone hold the numeric codes.
 */
enum class TerminationStateEnum {
    @SerializedName("1")
    IbanBekleniyor,

    @SerializedName("2")
    AtfBekleniyor,

    @SerializedName("3")
    KimlikBekleniyor,

    @SerializedName("4")
    Diger,

    @SerializedName("5")
    EvrakBekleniyor
}
