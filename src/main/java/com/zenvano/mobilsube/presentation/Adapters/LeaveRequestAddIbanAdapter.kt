/*
 * Lists bank accounts for a leave request, mixing title rows and IBAN card rows chosen by each
 * item's viewType. A title row is told whether the item after it carries a bank account. Selection
 * is stored in each BankAccount.isSelected flag. updateSelectedItem moves that flag between two
 * rows and redraws only those two, and getSelectedModel reads it back.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.data.dto.enums.ListItemIbanViewTypeEnum
import com.zenvano.mobilsube.data.dto.models.CrmCase.BankAccount
import com.zenvano.mobilsube.databinding.ListItemIbanBinding
import com.zenvano.mobilsube.databinding.ListItemTitleBinding
import com.zenvano.mobilsube.domain.model.LeaveRequestAdapterModel

class LeaveRequestAddIbanAdapter(
    private val list : List<LeaveRequestAdapterModel>,
    private val listener: LeaveRequestIbanAdapterListener,
    private val userPolicyNumber: String,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than IBAN_CARD gets the title layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == ListItemIbanViewTypeEnum.IBAN_CARD.typeValue){
            val mViewHolder = ListItemIbanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LeaveRequestAddViewHolder(mViewHolder)
        }else{
            val mViewHolder = ListItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LeaveRequestTitleViewHolder(mViewHolder)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An IBAN row whose bankAccount is null is left unbound and keeps whatever a recycled
        // holder last showed.
        if(list[position].viewType == ListItemIbanViewTypeEnum.IBAN_CARD){
            list[position].bankAccount?.let {
                (holder as LeaveRequestAddViewHolder).setData(it, listener, position)
            }
        }else{
            (holder as LeaveRequestTitleViewHolder).setData(
                if (position+1 < list.size){
                    list[position+1].bankAccount != null
                }else{
                    false
                }
                , userPolicyNumber)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].viewType.typeValue
    }

    /**
     * This assumes exactly one account is currently selected and that bankAccount is in the list.
     * A new position of -1 would index out of range.
     */
    fun updateSelectedItem(bankAccount: BankAccount) {
        val previousSelectedPosition = list.indexOfFirst { it.bankAccount?.isSelected == true }
        val newSelectedPosition = list.indexOfFirst { it.bankAccount?.bankAccountID == bankAccount.bankAccountID }

        // It returns when the account is already selected, or when nothing was selected before.
        if (previousSelectedPosition == newSelectedPosition || previousSelectedPosition == -1) return
        // Each flag is flipped rather than assigned, so with one prior selection the old row
        // becomes false and the new row true.
        list[previousSelectedPosition].bankAccount?.isSelected = !list[previousSelectedPosition].bankAccount!!.isSelected
        list[newSelectedPosition].bankAccount?.isSelected = !list[newSelectedPosition].bankAccount!!.isSelected
        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(newSelectedPosition)
    }

    /**
     * This throws NoSuchElementException when no account is selected.
     */
    fun getSelectedModel() :BankAccount{
        return list.first {
            it.bankAccount?.isSelected == true
        }.bankAccount!!
    }

    /**
     * Title rows count as well, so this is true only when the list has no rows at all.
     */
    fun ibanIsEmpty(): Boolean = list.isEmpty()

}
