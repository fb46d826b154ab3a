/*
 * Three product kinds coded 0 to 2; Gson serializes each as that digit string.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class ProductSelectorProductTypeEnum(var value: Int) {

    @SerializedName("0")
    BIRIKIM(0),

    @SerializedName("1")
    BIRIKIM_RISK(1),

    @SerializedName("2")
    RISK(2)

}
