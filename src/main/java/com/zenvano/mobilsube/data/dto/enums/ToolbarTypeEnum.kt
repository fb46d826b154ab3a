/*
 * Toolbar layout variants, each with an integer value equal to its ordinal.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ToolbarTypeEnum(val value : Int) {
    Main(0),
    WithTitle(1),
    WithTitleCard(2),
    WithSpinner(3),
    WithoutSpinner(4)
}
