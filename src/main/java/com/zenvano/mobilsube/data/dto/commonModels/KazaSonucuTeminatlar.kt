/*
 * Holds five nullable Double amounts, each read by Gson from the JSON key of the same name. A key
 * missing from the response leaves its field null, so readers must handle null rather than assume
 * zero.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KazaSonucuTeminatlar {
    @Expose
    @SerializedName("kazaSonucuGelirKaybiTeminati")
    var kazaSonucuGelirKaybiTeminati: kotlin.Double? = null

    @Expose
    @SerializedName("kazaSonucuHastanedeGundelikTazminat")
    var kazaSonucuHastanedeGundelikTazminat: kotlin.Double? = null

    @Expose
    @SerializedName("kazaSonucuKaliciSakatlikTeminati")
    var kazaSonucuKaliciSakatlikTeminati: kotlin.Double? = null

    @Expose
    @SerializedName("kazaSonucuTedaviGiderleri")
    var kazaSonucuTedaviGiderleri: kotlin.Double? = null

    @Expose
    @SerializedName("kazaSonucuYasamKaybiTeminati")
    var kazaSonucuYasamKaybiTeminati: kotlin.Double? = null
}
