/*
 * Request body for paying an additional contribution by credit card. It carries a single Payment
 * object, unlike the regular contribution request, which carries a list.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayAdditionContributionRequest {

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

    @SerializedName("payment")
    @Expose
    var payment: Payment? = null
}
