/*
 * Request holding the pol and grp numbers used to fetch income-insurance options. Both are
 * nullable.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIncomeInsuranceOptionsRequest {
    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

}
