package com.zenvano.mobilsube.data.dto.enums

/**
 * View types of a risk profile question's options.
 */
enum class RPSItemEnum(var value: Int) {
    Option(0),
    LastOption(1)
}
