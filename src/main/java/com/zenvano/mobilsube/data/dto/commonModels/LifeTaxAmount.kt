package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The amount paid for a life policy in one month (1 to 12) of the year.
 */
class LifeTaxAmount {
    @SerializedName("month")
    @Expose
    var month: Int? = null

    @SerializedName("amount")
    @Expose
    var amount: Double? = null
}
