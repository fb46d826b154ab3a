package com.zenvano.mobilsube.data.dto.enums

/**
 * value is the row position on the payment type list.
 */
enum class PaymentTypeEnum(var value: Int) {
    Contribution(0),
    AdditionalContribution(1)
}
