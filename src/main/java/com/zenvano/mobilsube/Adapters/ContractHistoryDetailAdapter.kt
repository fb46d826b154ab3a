/*
 * Shows a list of label/value rows, one row per element of dataList. The row whose label is
 * exactly "Risk Seviyesi" also gets an info icon after its value, and tapping that row opens a
 * bottom sheet with a fixed explanatory text. Because row holders are recycled, every bind either
 * sets or clears the row's click listener.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Model.ContractHistoryTopItemModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.databinding.ListItemContractHistoryDetailTopBinding

class ContractHistoryDetailAdapter(
    dataList: ArrayList<ContractHistoryTopItemModel>?
) : RecyclerView.Adapter<ContractHistoryDetailAdapter.ViewHolder>() {
    /**
     * A null constructor argument becomes an empty list, so the adapter shows zero rows. The
     * property is public and mutable: a caller that replaces it must notify the adapter itself.
     */
    var dataList: ArrayList<ContractHistoryTopItemModel>? = dataList ?: ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemContractHistoryDetailTopBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun getItemCount(): Int {
        return dataList!!.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
    inner class ViewHolder(binding: ListItemContractHistoryDetailTopBinding) : RecyclerView.ViewHolder(binding.root) {
        private val label: TextView = binding.tvChDetailTopLabel
        private val value: TextView = binding.tvChDetailTopText
        fun setData(position: Int) {
            // Positions map one-to-one to list indices, because this list has no header row.
            val data = dataList!![position]
            label.text = data.label
            value.text = data.value

            // The special row is chosen by an exact, case-sensitive string match on the label. Any
            // other label takes the else branch.
            if (data.label == "Risk Seviyesi") {
                // This overwrites the plain value set just above with the value, a trailing space
                // and the info icon.
                value.setTextWithImage(data.value + " ", R.drawable.ic_info)
                itemView.setOnClickListener {
                    DialogUtils.showInfoBottomSheet(itemView.context,"Mevcut fon dağılımınızdaki yatırımcı karakterinizi gösterir.")
                }
            } else {
                // The listener must be cleared here. Otherwise a recycled holder that last showed
                // the risk row would keep opening the bottom sheet for an unrelated row.
                itemView.setOnClickListener(null)
            }
        }
    }
}
