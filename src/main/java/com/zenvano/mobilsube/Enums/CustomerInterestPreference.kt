/*
 * Interest preferences with integer codes, where TERCIH_YOK holds 0 even though it is declared
 * last.
 */
package com.zenvano.mobilsube.Enums

enum class CustomerInterestPreference(val value: Int) {
    FAIZLI(1), FAIZSIZ(2), TERCIH_YOK(0)
}
