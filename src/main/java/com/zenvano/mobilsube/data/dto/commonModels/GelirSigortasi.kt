/*
 * Holds four nullable values read from JSON by Gson. Missing keys leave their fields null.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GelirSigortasi {
    @SerializedName("birikimTutari")
    @Expose
    var birikimTutari: Double? = null

    /**
     * Kept as raw String, so Gson applies no format parsing or checking here.
     */
    @SerializedName("karPayliKapitalTarihi")
    @Expose
    var karPayliKapitalTarihi: String? = null

    @SerializedName("tahminiYilSonuKapitali")
    @Expose
    var tahminiYilSonuKapitali: Double? = null

    @SerializedName("yilSonuKarPayliKapitalTarihi")
    @Expose
    var yilSonuKarPayliKapitalTarihi: String? = null
}
