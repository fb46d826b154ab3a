/*
 * Request body with the same grp, pid, pol and nested GrupHayatSozlesmesi fields as
 * GetLifePolicyPaymentInfoRequest, under identical JSON keys, so one set of values can fill
 * either.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.GrupHayatSozlesmesi
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPolicyInterruptionRateRequest() {
    @SerializedName("grp")
    @Expose
    var grp: Long? = null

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
