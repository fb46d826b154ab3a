/*
 * Request body that joins a policy's grp, pid and pol with a GrupHayatBirikimliTipiEnum, a
 * currency and the policy start date as a string.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.enums.GrupHayatBirikimliTipiEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetListOfAnnualProfitPercentageRateRequest() {
    @Expose
    @SerializedName("birikimliTipi")
    var birikimliTipi: GrupHayatBirikimliTipiEnum? = null

    @Expose
    @SerializedName("currency")
    var currency: ParaBirimiEnum? = null

    @Expose
    @SerializedName("grp")
    var grp: Long? = null

    @Expose
    @SerializedName("pid")
    var pid: String? = null

    @Expose
    @SerializedName("pol")
    var pol: Long? = null

    @Expose
    @SerializedName("policyStartDate")
    var policyStartDate: String? = null

}
