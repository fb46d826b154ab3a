/*
 * Maps JSON codes 0 to 2 to card and direct debit payment ways.
 */
package com.zenvano.mobilsube.data.dto.enums

import com.google.gson.annotations.SerializedName

enum class PaymentWayEnum(var value: Int) {
    @SerializedName("0")
    CreditCard(0),
    @SerializedName("1")
    DebitCard(1),
    @SerializedName("2")
    DirectDebit(2)
}
