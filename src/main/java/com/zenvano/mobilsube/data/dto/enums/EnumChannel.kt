/*
 * The value field and the Gson code "1" both give MobileBranch as 1.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class EnumChannel(var value: Int) {
    @SerializedName("1")
    MobileBranch(1)
}
