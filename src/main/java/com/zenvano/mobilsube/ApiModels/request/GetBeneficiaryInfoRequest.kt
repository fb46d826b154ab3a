/*
 * Holds the grp, pid and pol values that Gson writes as JSON for a beneficiary info request; each
 * stays null until set.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class GetBeneficiaryInfoRequest {

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

}
