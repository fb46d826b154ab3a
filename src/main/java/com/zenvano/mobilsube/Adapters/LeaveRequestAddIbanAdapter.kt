/*
 * Shows a mixed list of title rows and bank account cards, choosing each row's layout from its
 * model's viewType. The single selection lives in the isSelected flags of the BankAccount objects
 * inside the list. Card taps go to the listener, which can call updateSelectedItem to move the
 * selection, and getSelectedModel reads it back. Each title row is told whether the row after it
 * holds an account.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.response.BankAccount
import com.zenvano.mobilsube.Enums.ListItemIbanViewTypeEnum
import com.zenvano.mobilsube.Model.LeaveRequestAdapterModel
import com.zenvano.mobilsube.databinding.ListItemIbanBinding
import com.zenvano.mobilsube.databinding.ListItemTitleBinding

/**
 * The list is kept as given and its BankAccount objects are changed in place when the selection
 * moves, so anyone holding the same models sees the new flags.
 */
class LeaveRequestAddIbanAdapter(private val list: List<LeaveRequestAdapterModel>,
                                 private val listener: LeaveRequestIbanAdapterListener,
                                 private val userPolicyNumber: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the IBAN_CARD value gets a title holder, and onBindViewHolder's
        // casts depend on this same mapping.
        return if (viewType == ListItemIbanViewTypeEnum.IBAN_CARD.typeValue) LeaveRequestAddViewHolder(ListItemIbanBinding.inflate(LayoutInflater.from(parent.context), parent, false)) else
            LeaveRequestTitleViewHolder(ListItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * A title row gets true only when a next row exists and holds an account. For example, a title
     * at 0 followed by a card at 1 gives true, while a title in the last row gives false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (list[position].viewType == ListItemIbanViewTypeEnum.IBAN_CARD) {
            // A card whose bankAccount is null is left without new data.
            list[position].bankAccount?.let { (holder as LeaveRequestAddViewHolder).setData(it, listener, position) }
        } else {
            (holder as LeaveRequestTitleViewHolder).setData(position + 1 < list.size && list[position + 1].bankAccount != null, userPolicyNumber)
        }

    }

    override fun getItemCount(): Int = list.size
    override fun getItemViewType(position: Int): Int = list[position].viewType.typeValue

    // Moves the selection from the currently selected account to the given one
    fun updateSelectedItem(bankAccount: BankAccount) {
        // indexOfFirst gives -1 when no row matches. An account that is not in the list yields -1
        // for changeableIndex, and indexing the list with it throws.
        val currentSelectedIndex = list.indexOfFirst { it.bankAccount?.isSelected == true }
        val changeableIndex = list.indexOfFirst { it.bankAccount?.bankAccountID == bankAccount.bankAccountID }

        // Tapping the account that is already selected changes nothing.
        if (currentSelectedIndex == changeableIndex) return

        // When nothing is selected yet, the call returns without selecting anything, so the
        // selection can only move from an account that already has isSelected set.
        if (currentSelectedIndex == -1) return

        // The old row was selected, so not() turns it false, and the new row turns true. The ?:
        // false fallback is never reached, because let already skips null accounts.
        list[currentSelectedIndex].bankAccount?.let { it.isSelected = list[currentSelectedIndex].bankAccount?.isSelected?.not() ?: false }
        list[changeableIndex].bankAccount?.let { it.isSelected = list[changeableIndex].bankAccount?.isSelected?.not() ?: false }

        // Both rows are rebound so their shadow and check state are redrawn.
        notifyItemChanged(currentSelectedIndex)
        notifyItemChanged(changeableIndex)
    }

    fun getSelectedModel(): BankAccount {
        // first throws NoSuchElementException when no account is selected, so callers need a
        // selection to exist.
        return list.first { it.bankAccount?.isSelected == true }.bankAccount!!
    }

    fun ibanIsEmpty(): Boolean {
        // Title rows count as well, so this returns true only when the list has no rows at all.
        return list.isEmpty()
    }

}
