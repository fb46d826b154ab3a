/*
 * Gson reads and writes these constants as the strings given in @SerializedName, not through
 * value.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class SubjectID (var value: Int) {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    IslemOdemeler(1),
    @SerializedName("2")
    SatisSureci(2),
    @SerializedName("3")
    Urunler(3)
}
