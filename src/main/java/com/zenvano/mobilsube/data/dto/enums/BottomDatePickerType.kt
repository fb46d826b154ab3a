/*
 * Two constants with Int values 0 and 1, equal to their ordinals.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class BottomDatePickerType(val value: Int) {
    StartDate(0),
    EndDate(1)
}
