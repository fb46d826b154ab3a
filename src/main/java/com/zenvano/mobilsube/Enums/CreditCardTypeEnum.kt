/*
 * Lists card types exchanged as JSON strings. Gson reads and writes each constant's
 * @SerializedName, and each of those names matches the constant's value field.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

/**
 * value is a var, so reassigning it at runtime makes it differ from the annotated JSON name, which
 * stays fixed.
 */
enum class CreditCardTypeEnum(var value: String) {

    @SerializedName("MASTERB")
    MASTERB("MASTERB"),
    @SerializedName("MASTER")
    MASTER("MASTER"),

    @SerializedName("MAESTRO")
    MAESTRO("MAESTRO"),

    @SerializedName("VISAE")
    VISAE("VISAE"),

    @SerializedName("VISA")
    VISA("VISA"),

    @SerializedName("VISAB")
    VISAB("VISAB"),

    @SerializedName("AMEXB")
    AMEXB("AMEXB"),

    @SerializedName("AMEXPRESS")
    AMEXPRESS("AMEXPRESS"),

    @SerializedName("TROY")
    TROY("TROY"),

    @SerializedName("OTHER")
    OTHER("OTHER")

}
