/*
 * Integer-coded kinds whose Gson names are the codes as strings; Undefined takes 0, leaving 1 to 6
 * for the named kinds.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class BesContractInfoWSTypeEnum(var value: Int) {
    @SerializedName("0")
    Undefined(0),

    @SerializedName("1")
    TemelBilgiler(1),

    @SerializedName("2")
    OnemliTarihler(2),

    @SerializedName("3")
    OdemeBilgileri(3),

    @SerializedName("4")
    DevletKatkisi(4),

    @SerializedName("5")
    IslemDegisiklikHaklari(5),

    @SerializedName("6")
    LehtarBilgileri(6)
}
