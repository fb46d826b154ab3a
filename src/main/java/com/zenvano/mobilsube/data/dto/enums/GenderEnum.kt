/*
 * The Gson codes "0" and "1" match each constant's value field.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class GenderEnum(var value: Int) {
    @SerializedName("0")
    Male(0),

    @SerializedName("1")
    Female(1)
}
