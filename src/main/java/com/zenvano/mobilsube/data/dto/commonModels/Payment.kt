package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.PayStatusEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One pension contribution to pay by card; the reply returns it with status set.
 */
class Payment {
    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("dueDate")
    @Expose
    var dueDate: String? = null

    @SerializedName("status")
    @Expose
    var status: PayStatusEnum? = null
}
