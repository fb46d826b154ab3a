/*
 * Gson maps the JSON strings "1" through "5" to these constants; each ordinal is one below its
 * serialized code.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class TerminationStateEnum {
    @SerializedName("1")
    IbanBekleniyor,
    @SerializedName("2")
    AtfBekleniyor,
    @SerializedName("3")
    KimlikBekleniyor,
    @SerializedName("4"
    ) Diger,
    @SerializedName("5")
    EvrakBekleniyor

}
