package com.zenvano.mobilsube.data.dto.models.Pension

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ratio is the share of the salary paid in, in percent.
 */
class ChangeRegularPremiumOKESRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("ratio")
    @Expose
    var ratio: Double? = null
}
