/*
 * Gson maps Bekar to "0" and Evli to "1" in JSON.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class MaritalStatus {
    @SerializedName("0")
    Bekar,

    @SerializedName("1")
    Evli
}
