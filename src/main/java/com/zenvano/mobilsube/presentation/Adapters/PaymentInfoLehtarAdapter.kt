/*
 * Lists LehtarModel entries as single-choice radio rows, each paired with a selected flag. A
 * tapped row reports its position through selectedLehtar. clickedItem moves the single selection,
 * and addItem appends a row; both notify only the rows whose flag changed.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.LehtarModel

class PaymentInfoLehtarAdapter(
    var list: MutableList<Pair<LehtarModel?, Boolean>>,
    val selectedLehtar: (Int) -> Unit,
) : RecyclerView.Adapter<PaymentInfoLehtarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentInfoLehtarViewHolder {
        return PaymentInfoLehtarViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_radio, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PaymentInfoLehtarViewHolder, position: Int) {
        holder.setData(list[position], position, selectedLehtar)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Keeps at most one flag true. Any previously selected row is flipped off before the tapped
     * one is flipped on. For example, with row 0 selected, tapping row 2 clears 0, sets 2 and
     * rebinds both. Tapping the row that is already selected only rebinds it.
     */
    fun clickedItem(position: Int) {
        if (!list[position].second) {
            var itemPosition =
                list.indexOfFirst { it.second } //select edilmiş öncekinin pozisyonu alınıyor
            if (itemPosition != -1) {
                list[itemPosition] = Pair(list[itemPosition].first, !list[itemPosition].second)
            }

            list[position] = Pair(list[position].first, !list[position].second)

            if (itemPosition != -1) {
                notifyItemChanged(itemPosition)
            }

            notifyItemChanged(position)
        } else {
            notifyItemChanged(position)
        }
    }

    /**
     * The appended model keeps its own flag while any previously selected row is cleared, so
     * passing true makes the new row the only selection.
     */
    fun addItem(model: Pair<LehtarModel?, Boolean>) {
        val itemPosition =
            list.indexOfFirst { it.second } //select edilmiş öncekinin pozisyonu alınıyor
        if (itemPosition != -1) {
            list[itemPosition] = Pair(list[itemPosition].first, !list[itemPosition].second)
            list.add(model)
            notifyItemChanged(itemPosition)
            notifyItemInserted(list.size - 1)
        } else {
            list.add(model)
            notifyItemInserted(list.size - 1)
        }
    }

}
