/*
 * Holds a single-selection list of Pair entries, where first is a LehtarModel or null and second
 * marks the selected row. Rows are bound through PaymentInfoLehtarViewHolder, which reports taps
 * to the selectedLehtar callback with the row's position. clickedItem and addItem move the
 * selection by replacing pairs with copies and notifying only the rows that changed.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.LehtarModel
import com.zenvano.mobilsube.R

class PaymentInfoLehtarAdapter(var list: MutableList<Pair<LehtarModel?, Boolean>>, val selectedLehtar: (selectedPosition: Int) -> Unit) : RecyclerView.Adapter<PaymentInfoLehtarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentInfoLehtarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_radio, parent, false)
        return PaymentInfoLehtarViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PaymentInfoLehtarViewHolder, position: Int) {
        holder.setData(list[position], position, selectedLehtar)
    }

    /**
     * Selecting an unselected row clears the old selection first. For example, with flags [false,
     * true, false], clicking 0 flips index 1 to false and index 0 to true, then refreshes rows 1
     * and 0. Clicking an already selected row only rebinds it.
     */
    fun clickedItem(position: Int) {
        if (!list[position].second) {
            val lastSelectItemIndex = list.indexOfFirst { it.second }
            if (lastSelectItemIndex != -1)
                list[lastSelectItemIndex] = list[lastSelectItemIndex].copy(second = !list[lastSelectItemIndex].second)
            list[position] = list[position].copy(second = !list[position].second)

            if (lastSelectItemIndex != -1)
                notifyItemChanged(lastSelectItemIndex)
            notifyItemChanged(position)
        } else
            notifyItemChanged(position)
    }

    /**
     * The current selection is cleared before appending, but the new pair keeps whatever flag it
     * was given.
     */
    fun addItem(model: Pair<LehtarModel?, Boolean>) {
        val lastSelectItemIndex = list.indexOfFirst { it.second }
        if (lastSelectItemIndex != -1) {
            list[lastSelectItemIndex] = list[lastSelectItemIndex].copy(second = !list[lastSelectItemIndex].second)
            list.add(model)
            notifyItemChanged(lastSelectItemIndex)
            notifyItemInserted(list.size - 1)
        } else {
            list.add(model)
            notifyItemInserted(list.size - 1)
        }
    }
}
