package com.zenvano.mobilsube.data.dto.enums

/**
 * View types of the home page list.
 */
enum class HomePageItemEnum(var value: Int) {
    Pension(0),
    Insurance(1),
    OSandFR(2),
    Campaign(3)
}
