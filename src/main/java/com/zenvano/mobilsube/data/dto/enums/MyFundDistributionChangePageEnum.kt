package com.zenvano.mobilsube.data.dto.enums

/**
 * View types of the fund distribution change list.
 */
enum class MyFundDistributionChangePageEnum(var value: Int) {
    Text(0),
    Card(1),
    ErorCard(2)
}
