/*
 * Two row kinds for an IBAN list, title as 0 and card as 1, held in typeValue.
 */
package com.zenvano.mobilsube.Enums

enum class ListItemIbanViewTypeEnum(val typeValue: Int) {
    TITLE(0),
    IBAN_CARD(1)
}
