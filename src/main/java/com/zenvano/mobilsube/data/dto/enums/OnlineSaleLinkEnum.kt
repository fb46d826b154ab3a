/*
 * Holds the link parameters "2" and "1"; CIBES is declared first, so its ordinal 0 differs from
 * its param.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class OnlineSaleLinkEnum(val param: String) {
    @SerializedName("2")
    CIBES("2"),
    @SerializedName("1")
    ALL_PRODUCTS("1");
}
