/*
 * Gson reads the JSON values "0" to "3" into these constants, and value keeps the same number as
 * an Int.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class NationalityTypeEnum(var value: Int) {
    @SerializedName("0")
    Undefined(0),
    @SerializedName("1")
    Turkish(1),
    @SerializedName("2")
    BBOwner(2),
    @SerializedName("3")
    Foreigner(3)
}
