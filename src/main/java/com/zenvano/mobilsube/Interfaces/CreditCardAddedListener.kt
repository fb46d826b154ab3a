package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.CreditCard

interface CreditCardAddedListener {
    /**
     * Both arguments are nullable, so implementers must handle a missing order id or card.
     */
    fun onAddedCard(orderId: String?, tempCard: CreditCard?)
}
