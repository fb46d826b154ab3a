/*
 * Target view kinds that Gson reads and writes as strings "1" to "3", matching value.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class ViewTypeEnum(var value: Int) {
    @SerializedName("1")
    DOCUMENT(1),

    @SerializedName("2")
    APPSCREEN(2),

    @SerializedName("3")
    BROWSER(3)
}
