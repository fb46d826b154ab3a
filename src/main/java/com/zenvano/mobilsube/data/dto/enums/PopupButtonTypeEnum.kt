/*
 * Maps JSON codes 0 to 3 to button styles, keeping the same numbers in type.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class PopupButtonTypeEnum(val type:Int) {
    @SerializedName("0")
    Primary(0),
    @SerializedName("1")
    Secondary(1),
    @SerializedName("2")
    PrivateType1(2),
    @SerializedName("3")
    PrivateType2(3)
}
