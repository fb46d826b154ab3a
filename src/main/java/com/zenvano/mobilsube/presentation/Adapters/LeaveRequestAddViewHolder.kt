/*
 * Binds one bank account card, styling its shadow and check mark from isSelected. It shows the
 * account number formatted as an IBAN and the bank name with the currency. A tap is forwarded to
 * the listener without changing any state here.
 */
package com.zenvano.mobilsube.presentation.Adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.CustomViews.formatIban
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.enums.PatternsEnum
import com.zenvano.mobilsube.data.dto.models.CrmCase.BankAccount
import com.zenvano.mobilsube.databinding.ListItemIbanBinding

class LeaveRequestAddViewHolder(val binding: ListItemIbanBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setData(bankAccount: BankAccount, listener : LeaveRequestIbanAdapterListener, position: Int){

        // Unselected cards get a dark grey shadow and selected ones a blue shadow. Both branches
        // set the check state, so recycled holders never keep a stale one.
        if (!bankAccount.isSelected) {
            binding.listItemShadow.setShadowColor(ContextCompat.getColor(binding.root.context, R.color.AheDarkGray))
            binding.listItemCheck.isChecked = false
        }else{
            binding.listItemShadow.setShadowColor(ContextCompat.getColor(binding.root.context, R.color.ActiveBlueCardShadowColor))
            binding.listItemCheck.isChecked = true
        }

        binding.listItemBankNumber.text = bankAccount.accountNumber.formatIban(PatternsEnum.IBAN_FORMATTED)
        // The name is shown as the bank name followed by the currency in parentheses.
        binding.listItemBankName.text = bankAccount.bankName+" (${bankAccount.accountCurrency})"

        // The tap does not toggle isSelected here. Selection changes only when the listener calls
        // back into the adapter.
        binding.root.setOnClickListener {
            listener.clickedIban(bankAccount)
        }
    }
}
