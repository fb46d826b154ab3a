/*
 * Body for a premium payment. It sends grp and pol as Long values, pid, the card by cardId, and
 * the individual PaymentLife entries.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.PaymentLife
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayPremiumRequest {

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("cardId")
    @Expose
    var cardId: Long? = null

    /**
     * Elements are nullable, so callers may place null entries in the list.
     */
    @SerializedName("payments")
    @Expose
    var payments: List<PaymentLife?>? = null
}
