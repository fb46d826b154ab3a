/*
 * Carries the filters of a BES payment list request as a Gson-serialized body, and the caller sets
 * every nullable field after construction.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBesPaymentListRequest {

    /**
     * The dates are plain strings, so nothing here parses or checks their format.
     */
    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("isSponsorAuthorized")
    @Expose
    var isSponsorAuthorized: Boolean? = null

    @SerializedName("paymentType")
    @Expose
    var paymentType: Int? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName("startDate")
    @Expose
    var startDate: String? = null

}
