/*
 * Subject ids that Gson handles as numeric strings "0" to "3" matching value, where None is "0".
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class SubjectID(var value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    IslemOdemeler(1),

    @SerializedName("2")
    SatisSureci(2),

    @SerializedName("3")
    Urunler(3)
}
