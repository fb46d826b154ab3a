/*
 * Popup choices carried as the string parameters "1", "2" and "3".
 */
package com.zenvano.mobilsube.Enums

enum class ContributionPopupEnum(val parameter: String) {
    KATKI_PAYI("1"),
    EK_KATKI_PAYI("2"),
    HEM_KATKI_PAYI_HEM_EK_KATKI_PAYI("3")
}
