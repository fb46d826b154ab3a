/*
 * The number 0 or 1 only reaches the constructor; no property stores it.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class PaymentsCardEnum(value: Int) {
    ArrearPremiums(0),
    NextPremium(1)
}
