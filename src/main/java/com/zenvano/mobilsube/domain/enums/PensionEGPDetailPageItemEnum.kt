package com.zenvano.mobilsube.domain.enums

/**
 * View types of the income plan detail page.
 */
enum class PensionEGPDetailPageItemEnum(var value: Int) {
    TimeLine(0),
    ActionButton(1),
    TestCard(2)
}
