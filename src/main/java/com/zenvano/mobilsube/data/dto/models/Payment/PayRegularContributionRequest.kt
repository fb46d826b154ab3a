/*
 * Request body for paying regular contributions, serialized by Gson under the @SerializedName
 * keys; every field starts as null, and Gson by default leaves null fields out of the output.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.commonModels.Payment
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayRegularContributionRequest {
    // Ödeme türü
    @Expose
    @SerializedName("paymentType")
    var paymentType: Int? = null
    @Expose
    @SerializedName("policyNo")
    var policyNo: String? = null
    @Expose
    @SerializedName("pid")
    var pid: String? = null
    @Expose
    @SerializedName("policyId")
    var policyId: Long? = null
    @Expose
    @SerializedName("insrType")
    var insrType: Int? = null
    /**
     * Entries use the same commonModels Payment type as the list in the response.
     */
    @Expose
    @SerializedName("payments")
    var payments: List<Payment>? = null
    // Ödeme yapılacak kredi kartı
    @Expose
    @SerializedName("creditCardId")
    var creditCardId: Long? = null
}
