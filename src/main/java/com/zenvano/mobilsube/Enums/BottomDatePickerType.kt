/*
 * Tells apart start and end date pickers, coded 0 and 1.
 */
package com.zenvano.mobilsube.Enums

enum class BottomDatePickerType(val value: Int) {
    StartDate(0), EndDate(1)
}
