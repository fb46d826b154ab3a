/*
 * Toolbar layout variants numbered 0 to 4 in declaration order.
 */
package com.zenvano.mobilsube.Enums

enum class ToolbarTypeEnum(val value: Int) {
    Main(0),
    WithTitle(1),
    WithTitleCard(2),
    WithSpinner(3),
    WithoutSpinner(4)
}
