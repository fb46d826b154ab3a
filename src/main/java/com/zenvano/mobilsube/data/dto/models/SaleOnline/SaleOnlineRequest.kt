/*
 * Wraps an OnlineSaleModel with optional payment order and session identifiers.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleModel
import com.google.gson.annotations.SerializedName

data class SaleOnlineRequest(
    @SerializedName("onlineSaleModel")
    val onlineSaleModel: OnlineSaleModel,
    @SerializedName("paymentSystemOrderId")
    val paymentSystemOrderId: String? = null,
    @SerializedName("SogpSessionId")
    var sogpSessionId: String? = null
)
