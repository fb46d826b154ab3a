/*
 * Fills one IBAN card row with the bank name and account number, and wires its delete icon to the
 * listener. The bankAccountInfo captured at bind time is passed on delete, together with the
 * position at tap time.
 */
package com.zenvano.mobilsube.Adapters

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.BankAccountInfo
import com.zenvano.mobilsube.CustomViews.formatIban
import com.zenvano.mobilsube.Enums.PatternsEnum
import com.zenvano.mobilsube.Interfaces.ProfileIbanListener
import com.zenvano.mobilsube.databinding.ListItemIbanCardBinding

class ProfileIbanAdapterCardVH(private val item: ListItemIbanCardBinding
) : RecyclerView.ViewHolder(item.root) {

    fun setData(bankAccountInfo: BankAccountInfo, ibanListener: ProfileIbanListener,position:Int) {
        item.tvCreditCardOrder.text = bankAccountInfo.bankName
        // Only TRY accounts get the IBAN formatting pattern; other currencies show the raw account
        // number. A null number leaves the text empty.
        item.tvCreditCardNumberProfileOrder
            .text = if (bankAccountInfo.accountCurrency != "TRY") {
            bankAccountInfo.accountNumber
        } else {
            bankAccountInfo.accountNumber?.formatIban(PatternsEnum.IBAN_FORMATTED)
        }

        // removeClicked receives the holder's current adapter position at click time.
        item.ivDeleteIcon.setOnClickListener {
            // adapterPosition is NO_POSITION while the holder is being removed or the adapter data
            // is being reset, so taps in that window are dropped rather than reported with an
            // index that no longer matches the list.
            val currentPosition = adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                ibanListener.removeClicked(bankAccountInfo,currentPosition)
            }
        }
    }
}
