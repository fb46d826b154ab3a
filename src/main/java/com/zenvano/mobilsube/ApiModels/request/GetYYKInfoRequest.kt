/*
 * Pairs a contract type and a location enum with the grp, pol and pid identifiers also sent by
 * GetPolicyInterruptionRateRequest. Every field is nullable, starts as null and carries Expose, so
 * Gson omits whatever the caller leaves unset.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.Enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.Enums.GrupHayatYerEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetYYKInfoRequest {

    @SerializedName("sozlesmeTipi")
    @Expose
    var sozlesmeTipi : GrupHayatTipiEnum? = null

    @SerializedName("merkezKibris")
    @Expose
    var merkezKibris : GrupHayatYerEnum? = null

    @SerializedName("grp")
    @Expose
    var grp : Long? = null

    @SerializedName("pol")
    @Expose
    var pol : Long? = null

    @SerializedName("pid")
    @Expose
    var pid : String? = null

}
