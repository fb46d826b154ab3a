package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.CreditCard

interface CreditCardAddedListener {
    /**
     * orderId is nullable, so implementers must handle a missing order id.
     */
    fun onAddedCard(orderId: String?, tempCard: CreditCard)
}
