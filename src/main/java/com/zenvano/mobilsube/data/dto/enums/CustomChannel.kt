/*
 * Gson reads and writes None as "0" and Robo as "1".
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class CustomChannel {
    @SerializedName("0")
    None,

    @SerializedName("1")
    Robo
}
