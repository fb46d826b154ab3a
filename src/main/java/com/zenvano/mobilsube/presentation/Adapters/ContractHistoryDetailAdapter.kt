/*
 * Shows a list of label and value pairs as RecyclerView rows, one row per list item, each bound by
 * position in the holder's setData. A null list passed to the constructor becomes an empty list,
 * and the count and bind paths both read dataList through it. The one row whose label exactly
 * matches the risk text gets an info drawable and a click that opens a bottom sheet, and every
 * other row has its click cleared.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.databinding.ListItemContractHistoryDetailTopBinding
import com.zenvano.mobilsube.domain.model.ContractHistoryTopItemModel

class ContractHistoryDetailAdapter(listData: ArrayList<ContractHistoryTopItemModel>?) : RecyclerView.Adapter<ContractHistoryDetailAdapter.ViewHolder>()  {




    /**
     * Must stay non-null after construction, because getItemCount and setData both read it with
     * !!.
     */
    var dataList: ArrayList<ContractHistoryTopItemModel>? = listData ?: arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractHistoryDetailTopBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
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
            // Both texts are reset on every bind, so a recycled holder keeps nothing from the row
            // it showed before.
            val data = dataList!![position]

            label.text = data.label
            value.text = data.value

            // The risk level row gets an info icon that opens an explanation sheet
            if (data.label == "Risk Seviyesi") {
                value.setTextWithImage(data.value + " ", R.drawable.ic_info)
                itemView.setOnClickListener {
                    DialogUtils.showInfoBottomSheet(
                        itemView.context,
                        "Mevcut fon dağılımınızdaki yatırımcı karakterinizi gösterir.")
                }
            } else {
                // Holders are recycled, so without this a holder that once showed the risk row
                // would keep opening the sheet for an unrelated row.
                itemView.setOnClickListener(null)
            }

        }
    }
}
