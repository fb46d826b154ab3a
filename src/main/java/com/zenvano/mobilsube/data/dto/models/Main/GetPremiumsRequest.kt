/*
 * Mutable Gson request body that filters premiums by date range, plan types, policy ids and
 * statuses. Each filter stays null unless a caller sets it.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPremiumsRequest {
    @Expose
    @SerializedName("endDate")
    var endDate: String? = null

    @Expose
    @SerializedName("planTypeList")
    var planTypeList: List<String>? = null

    @Expose
    @SerializedName("policyIdList")
    var policyIdList: List<Long>? = null

    @Expose
    @SerializedName("startDate")
    var startDate: String? = null

    /**
     * Unlike the other lists, statusList is typed ArrayList, so callers must pass an ArrayList.
     */
    @Expose
    @SerializedName("statusList")
    var statusList: ArrayList<String>? = null
}
