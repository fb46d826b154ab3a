package com.zenvano.mobilsube.data.dto.enums

/**
 * value is the row position on the calculator type list.
 */
enum class CalculateContributionTypeEnum(var value: Int) {
    Income(0),
    Saving(1)
}
