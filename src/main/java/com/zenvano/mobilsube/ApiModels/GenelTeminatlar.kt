package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each coverage amount is a nullable Double. A key missing from the JSON leaves it null, so treat
 * null as absent rather than zero.
 */
class GenelTeminatlar {

    /**
     * Prim İade Teminatı
     *
     */
    @SerializedName("primIadeTeminati")
    @Expose
    var primIadeTeminati: Double? = null
    /*
 * Tam Ve Kalıcı Sakatlık
 *
 */
    @SerializedName("tamVeKaliciSakatlikTeminati")
    @Expose
    var tamVeKaliciSakatlikTeminati: Double? = null
    /*
 * Toplu Taşımacılık Yaşam Kaybı Teminatı
 *
 */
    @SerializedName("topluTasimaYasamKaybiTeminati")
    @Expose
    var topluTasimaYasamKaybiTeminati: Double? = null
    /*
 * Yaşam Kaybı Teminatı
 *
 */
    @SerializedName("yasamKaybiTeminati")
    @Expose
    var yasamKaybiTeminati: Double? = null
    /*
 * Yaşam Teminatı
 *
 */
    @SerializedName("yasamTeminati")
    @Expose
    var yasamTeminati: Double? = null

}
