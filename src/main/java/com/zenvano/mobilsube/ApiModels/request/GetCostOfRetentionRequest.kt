/*
 * Request body for a cost of retention query, holding grp, pid and pol together with a nested
 * GrupHayatSozlesmesi object.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.ApiModels.GrupHayatSozlesmesi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class GetCostOfRetentionRequest {

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    /**
     * The nested object is written as a JSON object under this key, and under Gson's default
     * settings it is omitted when left null.
     */
    @SerializedName("grupHayatSozlesmesi")
    @Expose
    var grupHayatSozlesmesi: GrupHayatSozlesmesi? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

}
