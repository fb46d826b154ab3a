/*
 * Lists payment channels keyed 0 to 6; Gson maps each @SerializedName string to its constant, and
 * a value that matches none of them gives null.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class OdemeKanaliEnum(var value: Int) {
    @SerializedName("0")
    Nakit(0),
    @SerializedName("1")
    AcenteKomisyonu(1),
    @SerializedName("2")
    Maas(2),
    @SerializedName("3")
    OtomatikOdeme(3),
    @SerializedName("4")
    KrediKarti(4),
    @SerializedName("5")
    PoasPuanOdemesi(5),
    @SerializedName("6")
    EvHanimlariOdemesi(6)
}
