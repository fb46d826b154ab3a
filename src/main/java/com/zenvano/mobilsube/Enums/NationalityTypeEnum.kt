/*
 * Nationality codes 0 to 3 for Gson, with Undefined at 0 so that a zero decodes to a named case.
 */
package com.zenvano.mobilsube.Enums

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
