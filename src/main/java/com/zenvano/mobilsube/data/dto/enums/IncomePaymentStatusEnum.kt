/*
 * Income payment states; Gson maps JSON 0, 1 and 2 to DUE, PAID and UNKNOWN.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class IncomePaymentStatusEnum(var value: Int) {
    @SerializedName("0")
    DUE(0),
    @SerializedName("1")
    PAID(1),
    @SerializedName("2")
    UNKNOWN(2);
}
