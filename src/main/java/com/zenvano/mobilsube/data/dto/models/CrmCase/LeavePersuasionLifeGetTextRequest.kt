/*
 * Holds the request body for the persuasion-text call, mapped to JSON by Gson through each
 * property's SerializedName key.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.SerializedName

/**
 * PID has no SerializedName, so Gson writes it under its property name. GRP's annotation only
 * repeats its name. The last six nullable fields are optional, and Gson's default setup omits null
 * fields from the JSON.
 */
data class LeavePersuasionLifeGetTextRequest(
    @SerializedName("BirikimTutari")
    val birikimTutari: Int,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("GRP")
    val GRP: Int,
    val PID: String,
    @SerializedName("POL")
    val pol: Long?,
    @SerializedName("PersuasionTextNumber")
    val persuasionTextNumber: String,
    @SerializedName("PrimKuru")
    val primKuru: String,
    @SerializedName("SozlesmeTipi")
    val sozlesmeTipi: String,
    @SerializedName("UrunTipi")
    val urunTipi: String,


    @SerializedName("MerkezKibris") val merkezKibris: Int?,
    @SerializedName("TanitimKodu") val tanitimKodu: Int?,
    @SerializedName("BirikimsizTipi") val birikimsizTipi: Int?,
    @SerializedName("BirikimliTipi") val birikimliTipi: Int?,
    @SerializedName("Kur") val kur: Int?,
    @SerializedName("EsansKuru") val esansKuru: String?

)
