/*
 * Three document type codes, 0, 1 and 6, each with its quoted form as the Gson name.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class DocumentTypeEnum(var value: Int) {

    @SerializedName("0")
    MKB(0),

    @SerializedName("1")
    DKM(1),
    @SerializedName("6")
    HYM(6)

}
