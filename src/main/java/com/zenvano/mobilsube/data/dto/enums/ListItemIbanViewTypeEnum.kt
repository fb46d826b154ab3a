/*
 * IBAN list row kinds: TITLE is view type 0, IBAN_CARD is 1.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ListItemIbanViewTypeEnum(val typeValue: Int) {
    TITLE(0),
    IBAN_CARD(1)
}
