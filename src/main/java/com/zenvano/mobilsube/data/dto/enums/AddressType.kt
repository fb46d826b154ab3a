/*
 * Three constants whose Gson string and Int value both run from 0 to 2.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class AddressType(var value: Int) {
    @SerializedName("0")
    H(0),
    @SerializedName("1")
    W(1),
    @SerializedName("2")
    O(2)
}
