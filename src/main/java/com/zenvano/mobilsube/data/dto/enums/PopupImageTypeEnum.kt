/*
 * Maps JSON codes 0 to 4 to popup image kinds, with None at 0 and Error at 4.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class PopupImageTypeEnum(val imageType:Int) {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    Success(1),
    @SerializedName("2")
    Info(2),
    @SerializedName("3")
    Warning(3),
    @SerializedName("4")
    Error(4),
}
