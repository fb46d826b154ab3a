/*
 * Job choices whose int value equals their ordinal; Gson maps each to that same number as a
 * string, so "5" becomes Diger.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class ProductSelectorJobEnum(var value: Int) {
    @SerializedName("0")
    Doktor(0),

    @SerializedName("1")
    Eczaci(1),

    @SerializedName("2")
    Asker(2),

    @SerializedName("3")
    EvHanimi(3),

    @SerializedName("4")
    Ciftci(4),

    @SerializedName("5")
    Diger(5),
}
