package com.zenvano.mobilsube.data.dto.enums

/**
 * View types shared by the pension, insurance and payment lists.
 */
enum class MyPensionsPageItemEnum(var value: Int) {
    PensionTitle(0),
    Pension(1),
    More(2),
    PaymentTitle(3),
    Payment(4),
    NoData(5)
}
