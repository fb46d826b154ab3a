/*
 * Carries grp and pol as nullable Longs, which are written as JSON numbers and omitted while null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIncomeInsuranceOptionsRequest {
    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null
}
