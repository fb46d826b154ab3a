/*
 * Toolbar background choices with value 0 to 2, equal to each ordinal.
 */
package com.zenvano.mobilsube.Enums

enum class ToolbarColorEnum(val value: Int) {
    Transparent(0),
    White(1),
    Blue(2)
}
