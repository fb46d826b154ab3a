/*
 * Lists leave request reasons as single-choice cards. The choice is kept in the models' own
 * isSelected flags, so the caller's list sees every change.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.data.dto.models.CrmCase.ReasonModel
import com.zenvano.mobilsube.databinding.ListItemReasonSelectBinding

class LeaveRequestSelectReasonAdapter(private val list: List<ReasonModel>, private val listener: LeaveReasonListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LeaveRequestReasonViewHolder(ListItemReasonSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder only builds LeaveRequestReasonViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LeaveRequestReasonViewHolder).setData(list[position], listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks items up by key, flips their flags in place and rebinds only the rows that changed.
     * Tapping the selected item does nothing, so a choice can't be cleared here. With nothing
     * selected, the clicked item becomes selected. With item 1 selected and item 3 clicked, item 1
     * clears, item 3 sets, and rows 1 and 3 redraw.
     */
    fun updateSelectedItem(reasonModel: ReasonModel) {
        val prevSelectedItemIndex = list.indexOfFirst { it.isSelected }
        val clickedItemIndex = list.indexOfFirst { it.key == reasonModel.key }
        if (prevSelectedItemIndex == clickedItemIndex) return
        if (prevSelectedItemIndex == -1) {
            list[clickedItemIndex].isSelected = !list[clickedItemIndex].isSelected
            notifyItemChanged(clickedItemIndex)
        } else {
            list[prevSelectedItemIndex].isSelected = !list[prevSelectedItemIndex].isSelected
            list[clickedItemIndex].isSelected = !list[clickedItemIndex].isSelected
            notifyItemChanged(prevSelectedItemIndex)
            notifyItemChanged(clickedItemIndex)
        }
    }
}
