/*
 * Maps JSON codes 0 to 3 to package tiers, with Other at 0 as the first constant.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class PackageType(var value: Int) {
    @SerializedName("0")
    Other(0),
    @SerializedName("1")
    Eko(1),
    @SerializedName("2")
    Klasik(2),
    @SerializedName("3")
    Ozel(3)
}
