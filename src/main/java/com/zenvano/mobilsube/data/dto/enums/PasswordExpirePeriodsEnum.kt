/*
 * The month count is a plain constructor parameter and not a property, so instances do not expose
 * the 3 or the 6.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class PasswordExpirePeriodsEnum(value: Int){
    ThreeMonthly(3),
    SixMonthly(6)
}
