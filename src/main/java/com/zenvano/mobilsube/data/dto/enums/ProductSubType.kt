/*
 * Product subtypes in two commented groups, keyed by codes that skip numbers and run out of order,
 * so ordinal and value differ: FerdiKaza is ordinal 0 but value 1. Gson uses the code as a string.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class ProductSubType(var value: Int) {
    // Sigorta
    @SerializedName("1")
    FerdiKaza(1),

    @SerializedName("13")
    KritikHayat(13),

    @SerializedName("14")
    TamKapsamlı(14),

    @SerializedName("8")
    KadınKritik(8),


    // Emeklilik
    @SerializedName("0")
    None(0),

    @SerializedName("4")
    GelecegeYatirim(4),

    @SerializedName("5")
    GencEmeklilik(5),

    @SerializedName("9")
    UstaEmeklilik(9),

    @SerializedName("15")
    CocukBES(15),

    @SerializedName("17")
    EvHanimlariEmeklilik(17),

    @SerializedName("3")
    CocugumIcinEgitim(3),

    @SerializedName("18")
    HerkesIcinGelecek(18)

}
