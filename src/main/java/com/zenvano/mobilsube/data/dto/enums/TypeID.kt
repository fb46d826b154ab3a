/*
 * Gson maps the JSON strings "1" to "3" to these constants; value holds the same number.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class TypeID (var value: Int) {
    @SerializedName("1")
    Sikayet(1),
    @SerializedName("2")
    Talep(2),
    @SerializedName("3")
    DestekHizmetleri(3)
}
