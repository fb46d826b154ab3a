/*
 * Status codes 0 to 3 that Gson reads into these constants; Valid is 3, the highest.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class KpsStatus(var value: Int) {
    @SerializedName("0")
    UnAvailable(0),
    @SerializedName("1")
    NotValid(1),
    @SerializedName("2")
    SystemNotAvailable(2),
    @SerializedName("3")
    Valid(3);
}
