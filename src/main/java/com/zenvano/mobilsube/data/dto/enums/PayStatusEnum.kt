/*
 * Maps JSON payment results 0 to 4; note that 0 is PaymentFail and 1 is Success.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class PayStatusEnum(var value: Int) {
    @SerializedName("0")
    PaymentFail(0),
    @SerializedName("1")
    Success(1),
    @SerializedName("2")
    Refund(2),
    @SerializedName("3")
    RefundWithRecord(3),
    @SerializedName("4")
    RefundFail(4)
}
