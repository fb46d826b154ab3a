/*
 * Body for paying regular contributions by credit card. It has the same keys as the additional
 * contribution request, except that payments is a list of Payment rather than a single object.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayRegularContributionRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("creditCardId")
    @Expose
    var creditCardId: Long? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("paymentType")
    @Expose
    var paymentType: Int? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    /**
     * The key here is plural payments, not payment, so the JSON holds an array under it.
     */
    @SerializedName("payments")
    @Expose
    var payments: List<Payment?>? = null
}
