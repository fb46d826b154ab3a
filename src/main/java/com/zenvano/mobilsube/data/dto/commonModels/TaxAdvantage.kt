/*
 * Holds one tax-advantage calculation result as Gson maps it from JSON, plus two view-state flags.
 * Every mapped value is nullable and starts null, so a key missing from the JSON stays null, not
 * zero.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// YAS AVANTAJLI HESAPLAMA
class TaxAdvantage {
    // Aylık Gelir
    @SerializedName("salary")
    @Expose
    var salary: Double? = null

    @SerializedName("premium")
    @Expose
    var premium: Double? = null

    /**
     * A whole JSON number such as 12 arrives here as 12.0.
     */
    @SerializedName("ay")
    @Expose
    var ay: Double? = null

    // Primli Sağlık-Kaza/Vefat
    @SerializedName("kvmPrimli")
    @Expose
    var kvmPrimli: Double? = null

    // Primli Sağlık
    @SerializedName("agvPrimli")
    @Expose
    var agvPrimli: Double? = null

    // Vergi Avantaji
    @SerializedName("vergiAvantaji")
    @Expose
    var vergiAvantaji: Double? = null

    // Primsiz Sağlık-Kaza/Vefat
    @SerializedName("kvmPrimsiz")
    @Expose
    var kvmPrimsiz: Double? = null

    // Primsiz Sağlık
    @SerializedName("agvPrimsiz")
    @Expose
    var agvPrimsiz: Double? = null

    // Sonuç
    @SerializedName("message")
    @Expose
    var message: String? = null
    // Kaza Vefat Düşülen
    @SerializedName("kvmDusulen")
    @Expose
    var kvmDusulen: Double? = null

    var isExpanded = false
    var firstOpen: Boolean = true
}
