/*
 * Bundles a currency enum, a start and end date, and grp, pol and pid for a payment-list request.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIncomePaymentListRequest {
    @SerializedName("currency")
    @Expose
    var currency: ParaBirimiEnum? = null

    /**
     * The dates are plain Strings, so their format is whatever the caller sets; nothing here
     * parses or orders them.
     */
    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("startDate")
    @Expose
    var startDate: String? = null
}
