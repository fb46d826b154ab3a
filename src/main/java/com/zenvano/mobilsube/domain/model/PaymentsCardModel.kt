/*
 * Holds a card's label, colour and detail rows, with an optional PaymentsCardEnum type.
 */
package com.zenvano.mobilsube.domain.model

import com.zenvano.mobilsube.data.dto.enums.PaymentsCardEnum

class PaymentsCardModel(
    var label: String?,
    var color: Int?,
    var valueList: ArrayList<PaymentsCardDetailModel>?,
    var type: PaymentsCardEnum? = null
)
