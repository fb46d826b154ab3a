/*
 * Three view kinds that Gson decodes from the string codes "1", "2" and "3"; value mirrors each
 * code.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class ViewTypeEnum (var value: Int) {
    @SerializedName("1")
    DOCUMENT(1),
    @SerializedName("2")
    APPSCREEN(2),
    @SerializedName("3")
    BROWSER(3)
}
