/*
 * Sends a date range as plain strings plus lists of plan types, statuses and policy ids. All
 * fields start as null, and elements of policyIdList may be null too.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPremiumsRequest {
    @SerializedName("startDate")
    @Expose
    var startDate: String? = null

    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("planTypeList")
    @Expose
    var planTypeList: List<String>? = null

    /**
     * This field is typed ArrayList, so callers must pass that concrete type, not any List.
     */
    @SerializedName("statusList")
    @Expose
    var statusList: ArrayList<String>? = null

    @SerializedName("policyIdList")
    @Expose
    var policyIdList: List<Long?>? = null

}
