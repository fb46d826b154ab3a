/*
 * Names target screens, which Gson maps to and from numeric strings equal to value, with NONE as
 * "0" and WEBVIEW as "5".
 */
package com.zenvano.mobilsube.Enums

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
