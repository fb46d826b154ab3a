/*
 * Maps a title row and two product categories to integer codes.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class ProductOneListTypeEnum(val value: Int) {
    Title(0),
    Pension(1),
    Insurance(2)
}
