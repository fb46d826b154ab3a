/*
 * Fills one bank account row with the bank name and the account number, formatted as an IBAN only
 * for TRY accounts. The row's delete icon reports the bound account to the listener.
 */
package com.zenvano.mobilsube.presentation.Adapters

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.CustomViews.formatIban
import com.zenvano.mobilsube.Interfaces.ProfileIbanListener
import com.zenvano.mobilsube.data.dto.commonModels.BankAccountInfo
import com.zenvano.mobilsube.data.dto.enums.PatternsEnum
import com.zenvano.mobilsube.databinding.ListItemIbanCardBinding

class ProfileIbanAdapterCardVH(private val item: ListItemIbanCardBinding) : RecyclerView.ViewHolder(item.root){
    fun setData(bankAccountInfo: BankAccountInfo, ibanListener: ProfileIbanListener) {
        bankAccountInfo.bankName?.let { StringBuilder(it); bankAccountInfo.accountCurrency }
        item.tvCreditCardOrder.text = bankAccountInfo.bankName
        // Any currency other than TRY, including null, shows the raw accountNumber; a null
        // accountNumber yields null text through the ?. call.
        item.tvCreditCardNumberProfileOrder.text = if (bankAccountInfo.accountCurrency != "TRY") bankAccountInfo.accountNumber else bankAccountInfo.accountNumber?.formatIban(
            PatternsEnum.IBAN_FORMATTED)
        // Set on every bind, so a recycled holder reports the account it currently shows.
        item.ivDeleteIcon.setOnClickListener {
            ibanListener.removeClicked(bankAccountInfo)
        }
    }
}
