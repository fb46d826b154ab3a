/*
 * Carries the grp and pol numbers, a GrupHayatSozlesmesi object and a pid as a Gson request body;
 * every field is nullable and starts as null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.ApiModels.GrupHayatSozlesmesi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPolicyInterruptionRateRequest {

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("grupHayatSozlesmesi")
    @Expose
    var grupHayatSozlesmesi: GrupHayatSozlesmesi? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

}
