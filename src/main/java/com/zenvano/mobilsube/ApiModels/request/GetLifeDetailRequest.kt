/*
 * Combines grp, pol and pid, a filename, two strings and an isTenzil flag with a nested
 * GrupHayatSozlesmesi object for a life-detail request.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.ApiModels.GrupHayatSozlesmesi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifeDetailRequest {
    @SerializedName("esansDovizKuru")
    @Expose
    var esansDovizKuru: String? = null

    @SerializedName("ettirenMusNo")
    @Expose
    var ettirenMusNo: String? = null

    @SerializedName("filename")
    @Expose
    var filename: String? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    /**
     * Gson serializes this field as a nested JSON object, using the field annotations of
     * GrupHayatSozlesmesi itself.
     */
    @SerializedName("grupHayatSozlesmesi")
    @Expose
    var grupHayatSozlesmesi: GrupHayatSozlesmesi? = null

    @SerializedName("isTenzil")
    @Expose
    var isTenzil: Boolean? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null
}
