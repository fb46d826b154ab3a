/*
 * Request body sending riskPuan as an Int and riskFaiz as a Boolean, keyed to a pid.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetRPAResultRequest {
    @Expose
    @SerializedName("pid")
    var pid: String? = null

    @Expose
    @SerializedName("riskFaiz")
    var riskFaiz: Boolean? = null

    @Expose
    @SerializedName("riskPuan")
    var riskPuan: Int? = null
}
