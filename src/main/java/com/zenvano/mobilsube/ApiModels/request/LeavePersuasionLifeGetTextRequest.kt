/*
 * Gson request body of nine fields sent under capitalised keys; every field is required except the
 * Long pol, which may be null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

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
    val urunTipi: String
)
