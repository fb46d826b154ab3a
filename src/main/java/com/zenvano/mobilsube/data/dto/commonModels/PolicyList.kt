/*
 * Gson model of one policy, with each property filled from the JSON key of the same name.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PolicyList {
    @SerializedName("fundList")
    @Expose
    var fundList: List<FundList>? = null

    @SerializedName("fundSwitchCount")
    @Expose
    var fundSwitchCount: Int? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("statusDesc")
    @Expose
    var statusDesc: String? = null

    /**
     * An absent status key leaves the default false, while an explicit JSON null stores null.
     */
    @SerializedName("status")
    @Expose
    var status: Boolean? = false
}
