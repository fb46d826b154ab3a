/*
 * Every method has an empty default body, so an implementer overrides only the card actions it
 * handles, and the others do nothing.
 */
package com.zenvano.mobilsube.Interfaces

import com.zenvano.mobilsube.data.dto.commonModels.CreditCard

interface CreditCardListClickListener {
    fun onClickAddCard() {}
    fun onSelectCreditCard(card: CreditCard) {}
    fun onEditCreditCard(card: CreditCard) {}
    fun onDeleteCreditCard(card: CreditCard) {}
}
