/*
 * Gson maps BES to the JSON string "1" and HAYAT to "2".
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class DemandFormTypeEnum {
    @SerializedName("1")
    BES,

    @SerializedName("2")
    HAYAT
}
