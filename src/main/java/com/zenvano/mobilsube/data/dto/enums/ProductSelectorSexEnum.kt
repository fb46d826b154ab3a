/*
 * M and F carry their Gson code again as the Int value field.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

/**
 * Same codes as GenderEnum.
 */
enum class ProductSelectorSexEnum(var value: Int) {
    @SerializedName("0")
    M(0),

    @SerializedName("1")
    F(1)
}
