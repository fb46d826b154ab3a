/*
 * Maps JSON "0" and "1" to Horizontal and Vertical, with the same numbers mirrored in type.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class PopupButtonAlignment(val type:Int) {
    @SerializedName("0")
    Horizontal(type = 0),
    @SerializedName("1")
    Vertical(type = 1),
}
