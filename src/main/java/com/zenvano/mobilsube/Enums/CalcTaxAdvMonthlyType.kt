/*
 * Two calculation bases, Salary coded 0 and Premium coded 1.
 */
package com.zenvano.mobilsube.Enums

enum class CalcTaxAdvMonthlyType(val value: Int) {
    Salary(0), Premium(1)
}
