/*
 * Request for cost of retention that sends pol, grp and pid along with a GrupHayatSozlesmesi,
 * which Gson writes as a nested JSON object.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.GrupHayatSozlesmesi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCostOfRetentionRequest {
    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("grupHayatSozlesmesi")
    @Expose
    var grupHayatSozlesmesi: GrupHayatSozlesmesi? = null

}
