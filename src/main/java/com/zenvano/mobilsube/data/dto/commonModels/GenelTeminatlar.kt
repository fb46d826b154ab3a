/*
 * Holds five optional amounts that Gson fills from JSON keys identical to the property names. Any
 * key absent from the payload leaves its property null, so readers must handle null rather than
 * assume zero.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenelTeminatlar {

    @SerializedName("primIadeTeminati")
    @Expose
    var primIadeTeminati: Double? = null

    @SerializedName("tamVeKaliciSakatlikTeminati")
    @Expose
    var tamVeKaliciSakatlikTeminati: Double? = null

    @SerializedName("topluTasimaYasamKaybiTeminati")
    @Expose
    var topluTasimaYasamKaybiTeminati: Double? = null

    @SerializedName("yasamKaybiTeminati")
    @Expose
    var yasamKaybiTeminati: Double? = null

    @SerializedName("yasamTeminati")
    @Expose
    var yasamTeminati: Double? = null

}
