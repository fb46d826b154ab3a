/*
 * Single callback that delivers the chosen PaymentTypeEnum value, which is never null.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.enums.PaymentTypeEnum

interface PaymentTypeSelectListener {
    fun onSelectPaymentType(card: PaymentTypeEnum)
}
