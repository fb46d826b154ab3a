/*
 * Sends the grp and pol numbers with a ParaBirimiEnum currency; all three are nullable and start
 * as null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRevenueInsurancePaymentsRequest {

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("currency")
    @Expose
    var currency: ParaBirimiEnum? = null

}
