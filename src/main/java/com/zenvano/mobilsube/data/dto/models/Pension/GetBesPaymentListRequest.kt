/*
 * Request body for a BES payment list: a policy, start and end dates, a payment type and a sponsor
 * flag.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBesPaymentListRequest {

    /**
     * Dates go out as plain strings with no format check here.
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
