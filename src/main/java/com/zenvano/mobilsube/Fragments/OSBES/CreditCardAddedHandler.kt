/*
 * When a card is added, clears the fragment's selection flag and reloads the card list; the added
 * card and order id are not used.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard

class CreditCardAddedHandler(private val fragment: OSBESPaymentInfoFragment) : CreditCardAddedListener {
    override fun onAddedCard(orderId: String?, tempCard: CreditCard) {
        fragment.isCardSelected = false
        fragment.getCreditCards(true)
    }
}
