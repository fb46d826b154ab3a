/*
 * Request body made of a currency enum plus grp and pol. Unlike several of the other requests
 * here, it carries no pid field.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRevenueInsurancePaymentsRequest() {
    @SerializedName("currency")
    @Expose
    var currency: ParaBirimiEnum? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

}
