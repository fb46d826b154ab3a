/*
 * Two integer-coded row kinds for one list: a title row as 0 and an insurance row as 1.
 */
package com.zenvano.mobilsube.Enums

enum class InsuranceOneListTypeEnum(val value: Int) {
    Title(0),
    Insurance(1)
}
