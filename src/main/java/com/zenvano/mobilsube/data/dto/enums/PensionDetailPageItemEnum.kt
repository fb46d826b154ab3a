package com.zenvano.mobilsube.data.dto.enums

/**
 * View types of the pension detail page.
 */
enum class PensionDetailPageItemEnum(var value: Int) {
    Saving(0),
    ActionButton(1),
    TestCard(2)
}
