package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

/**
 * Product family: pension (BES) or life insurance (HAYAT).
 */
enum class ProductType(var value: Int) {
    @SerializedName("1")
    BES(1),

    @SerializedName("2")
    HAYAT(2)
}
