/*
 * Binds one bank account card. The shadow color and check state come from isSelected, the account
 * number is shown through formatIban, and the bank name is shown with its currency. Taps are
 * passed to the listener, which decides what happens to the selection.
 */
package com.zenvano.mobilsube.Adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.response.BankAccount
import com.zenvano.mobilsube.CustomViews.formatIban
import com.zenvano.mobilsube.Enums.PatternsEnum
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemIbanBinding

class LeaveRequestAddViewHolder(val binding: ListItemIbanBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setData(
        bankAccount: BankAccount,
        listener: LeaveRequestIbanAdapterListener,
        position: Int
    ) {
        // Both branches set both the shadow and the check, because a recycled holder still keeps
        // whatever the previous account set.
        if (bankAccount.isSelected.not()) {
            binding.listItemShadow.setShadowColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.AheDarkGray
                )
            )
            binding.listItemCheck.isChecked = false
        } else {
            binding.listItemShadow.setShadowColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.ActiveBlueCardShadowColor
                )
            )
            binding.listItemCheck.isChecked = true
        }
        // The raw accountNumber is shown only after going through formatIban with the
        // IBAN_FORMATTED pattern.
        val bankAccountNumber = bankAccount.accountNumber.formatIban(PatternsEnum.IBAN_FORMATTED)
        binding.listItemBankNumber.text = bankAccountNumber
        binding.listItemBankName.text =
            "${bankAccount.bankName} (${bankAccount.accountCurrency})"
        // The click listener is replaced on every bind, so it always reports the account bound
        // most recently.
        binding.root.setOnClickListener {
            listener.clickedIban(bankAccount)
        }
    }
}
