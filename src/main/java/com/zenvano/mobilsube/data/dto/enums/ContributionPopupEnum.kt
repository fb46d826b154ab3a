/*
 * Three constants whose string parameter runs from "1" to "3", one above the ordinal.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ContributionPopupEnum(val parameter: String) {
    KATKI_PAYI("1"),
    EK_KATKI_PAYI("2"),
    HEM_KATKI_PAYI_HEM_EK_KATKI_PAYI("3")
}
