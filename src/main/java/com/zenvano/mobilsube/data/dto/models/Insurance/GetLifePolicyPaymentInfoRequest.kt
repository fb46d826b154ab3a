/*
 * Request body naming a policy by grp, pid and pol, plus an optional GrupHayatSozlesmesi that Gson
 * writes as a nested JSON object under its own key.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.GrupHayatSozlesmesi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePolicyPaymentInfoRequest {
    @Expose
    @SerializedName("grp")
    var grp: Long? = null

    @Expose
    @SerializedName("grupHayatSozlesmesi")
    var grupHayatSozlesmesi: GrupHayatSozlesmesi? = null

    @Expose
    @SerializedName("pid")
    var pid: String? = null

    @Expose
    @SerializedName("pol")
    var pol:  Long? = null
}
