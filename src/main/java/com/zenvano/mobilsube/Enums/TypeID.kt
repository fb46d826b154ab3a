/*
 * Request types that Gson handles as strings "1" to "3", so numbering starts at 1, not at ordinal
 * 0.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class TypeID(var value: Int) {

    @SerializedName("1")
    Sikayet(1),

    @SerializedName("2")
    Talep(2),

    @SerializedName("3")
    DestekHizmetleri(3)
}
