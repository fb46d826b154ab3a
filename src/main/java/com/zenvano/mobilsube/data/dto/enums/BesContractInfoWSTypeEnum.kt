/*
 * Seven constants, each with an Int value equal to its ordinal and to the number in its Gson
 * string, so the three stay in step.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class BesContractInfoWSTypeEnum(var value: Int){
    @SerializedName("0") Undefined(0),
    @SerializedName("1") TemelBilgiler(1),
    @SerializedName("2") OnemliTarihler(2),
    @SerializedName("3") OdemeBilgileri(3),
    @SerializedName("4") DevletKatkisi(4),
    @SerializedName("5") IslemDegisiklikHaklari(5),
    @SerializedName("6") LehtarBilgileri(6)
}
