/*
 * Payment frequency codes 0 to 4, with Aylik first and Pesin last; Gson converts through the
 * annotated strings.
 */
package com.zenvano.mobilsube.Enums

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
