/*
 * Address kinds with integer codes; Gson maps each to its numeric string.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class AddressType(var value: Int) {
    @SerializedName("0")
    H(0),
    @SerializedName("1")
    W(1),
    @SerializedName("2")
    O(2)
}
