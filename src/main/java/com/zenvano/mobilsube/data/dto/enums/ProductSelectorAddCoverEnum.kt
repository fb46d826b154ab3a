/*
 * Gson reads and writes each cover option as the digit string matching its int value, such as "3"
 * for SakatlikRisk.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class ProductSelectorAddCoverEnum(var value: Int) {
    @SerializedName("0")
    KrediRisk(0),

    @SerializedName("1")
    NoneRisk(1),

    @SerializedName("2")
    KazaRisk(2),

    @SerializedName("3")
    SakatlikRisk(3),

    @SerializedName("4")
    KritikRisk(4),
}
