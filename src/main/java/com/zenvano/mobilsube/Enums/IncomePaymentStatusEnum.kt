/*
 * Payment status codes for Gson; UNKNOWN is code 2, not 0, so a zero decodes as DUE.
 */
package com.zenvano.mobilsube.Enums

import com.google.gson.annotations.SerializedName

enum class IncomePaymentStatusEnum(var value: Int) {
    @SerializedName("0")
    DUE(0),

    @SerializedName("1")
    PAID(1),

    @SerializedName("2")
    UNKNOWN(2)
}
