/*
 * Six states numbered 0 to 5, with each Gson string, Int value and ordinal matching. For example,
 * Gson maps the JSON value "3" to TalebiniziAldik.
 */
package com.zenvano.mobilsube.data.dto.enums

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
    TalebinizIptalEdildi(5)
}
