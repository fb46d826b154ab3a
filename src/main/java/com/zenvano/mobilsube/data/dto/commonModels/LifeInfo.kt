/*
 * Gson-mapped record of two Long identifiers, a name string and a GrupHayatUrunTipiEnum, all null
 * by default.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.GrupHayatUrunTipiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LifeInfo {
    @Expose
    @SerializedName("grp")
    var grp: kotlin.Long? = null

    @Expose
    @SerializedName("pol")
    var pol: kotlin.Long? = null

    @Expose
    @SerializedName("tarifeIsmi")
    var tarifeIsmi: kotlin.String? = null

    /**
     * Gson returns null here when the JSON value matches no constant of the enum.
     */
    @Expose
    @SerializedName("urunTipi")
    var urunTipi: GrupHayatUrunTipiEnum? = null
}
