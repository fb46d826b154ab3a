/*
 * Lists payment frequencies for JSON codes 0 to 4; each value also equals the constant's ordinal.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class OdemeSikligiEnum(var value: Int) {
    @SerializedName("0")
    Aylik(0),
    @SerializedName("1")
    UcAylik(1),
    @SerializedName("2")
    AltiAylik(2),
    @SerializedName("3")
    Yillik(3),
    @SerializedName("4")
    Pesin(4)
}
