/*
 * Screen targets coded 0 to 5, with NONE as 0; Gson reads and writes each code as its digit
 * string.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class ScreenTypeEnum(var value: Int) {
    @SerializedName("0")
    NONE(0),
    @SerializedName("1")
    KAMPANYALAR(1),
    @SerializedName("2")
    KOLAYURUNSECICI(2),
    @SerializedName("3")
    ONLINESATIS(3),
    @SerializedName("4")
    ONLINESATISCONTACTFORM(4),
    @SerializedName("5")
    WEBVIEW(5)
}
