package com.zenvano.mobilsube.data.dto.enums

/**
 * View types of the my funds page.
 */
enum class MyFundsPageItemEnum(var value: Int) {
    FundDistribution(0),
    GovernmentDistribution(1),
    Button(2),
    FundAction(3),
    FundTestCard(4)
}
