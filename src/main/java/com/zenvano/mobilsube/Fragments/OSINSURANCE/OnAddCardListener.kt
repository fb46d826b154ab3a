/*
 * Receives a newly added card and refreshes the fragment's card list.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard

class OnAddCardListener(private val fragment: OSPaymentInfoFragment) : CreditCardAddedListener {

    override fun onAddedCard(orderId: String?, tempCard: CreditCard) {
        // For non-customers the card is kept locally with its orderId, since getCreditCards shows
        // only mBankCustomerCreditCards to them. Passing true makes customers refetch instead of
        // reusing the cache.
        if (MyApplication.instance?.mTokenResponse?.isCustomer == false) {
            tempCard.orderId = orderId
            fragment.mBankCustomerCreditCards.add(tempCard)
        }
        fragment.getCreditCards(true)
    }
}
