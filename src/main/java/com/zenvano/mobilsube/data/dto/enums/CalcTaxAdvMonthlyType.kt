/*
 * Two constants, Salary and Premium, with Int values 0 and 1.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class CalcTaxAdvMonthlyType(val value: Int) {
    Salary(0),
    Premium(1)
}
