/*
 * Person-type choices numbered 0 to 3 in declaration order; Gson uses the same numbers as JSON
 * strings.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class ProductSelectorPersonTypeEnum(var value: Int) {
    @SerializedName("0")
    SirketCalisan(0),

    @SerializedName("1")
    Kendim(1),

    @SerializedName("2")
    KendimAilem(2),

    @SerializedName("3")
    Cocugum(3),

}
