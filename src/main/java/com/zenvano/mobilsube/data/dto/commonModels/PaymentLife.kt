package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.data.dto.enums.PayStatusEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One life premium to pay by card; the reply returns it with status set.
 */
class PaymentLife {
    @SerializedName("amount")
    @Expose
    var amount: Double? = null

    @SerializedName("currency")
    @Expose
    var currency: ParaBirimiEnum? = null

    @SerializedName("dueDate")
    @Expose
    var dueDate: String? = null

    @SerializedName("status")
    @Expose
    var status: PayStatusEnum? = null
}
