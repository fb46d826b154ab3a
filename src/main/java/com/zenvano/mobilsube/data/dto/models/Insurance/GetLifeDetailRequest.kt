/*
 * Request for life detail. It sends pol, grp and pid, several string fields, the isTenzil flag and
 * a nested GrupHayatSozlesmesi, all nullable.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.GrupHayatSozlesmesi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifeDetailRequest {
    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("ettirenMusNo")
    @Expose
    var ettirenMusNo: String? = null

    /**
     * A String, not a number, so the value is sent exactly as written and is not parsed here.
     */
    @SerializedName("esansDovizKuru")
    @Expose
    var esansDovizKuru: String? = null

    @SerializedName("isTenzil")
    @Expose
    var isTenzil: Boolean? = null

    @SerializedName("filename")
    @Expose
    var filename: String? = null

    /**
     * This is the same nested type that GetCostOfRetentionRequest sends, so changes to
     * GrupHayatSozlesmesi affect both requests.
     */
    @SerializedName("grupHayatSozlesmesi")
    @Expose
    var grupHayatSozlesmesi: GrupHayatSozlesmesi? = null

}
