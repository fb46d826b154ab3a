/*
 * Request body carrying only the policy number whose regular payment order status is queried.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegularPaymentOrderStatusRequest { // Poliçe numarası
    @Expose
    @SerializedName("policyNo")
    var policyNo: String? = null
}
