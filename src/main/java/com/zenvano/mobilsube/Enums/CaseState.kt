/*
 * Six case states coded 0 to 5 in declaration order, so each value equals its ordinal; Gson writes
 * each code as a string.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class CaseState(var value: Int) {
    @SerializedName("0")
    BilgiBelgeBekliyoruz(0),

    @SerializedName("1")
    BelgeleriKontrolEdiyoruz(1),

    @SerializedName("2")
    IsleminizeDevamEdiyoruz(2),

    @SerializedName("3")
    TalebiniziAldik(3),

    @SerializedName("4")
    TalebiniziTamamladik(4),

    @SerializedName("5")
    TalebinizIptalEdildi(5),

}
