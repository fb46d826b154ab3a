/*
 * Renders a fund table. Row 0 is a fixed header, and each later row shows one fund's name and
 * ratio with an info icon that loads that fund's details. Because of the header, getItemCount adds
 * one and setData reads element position - 1. Each holder records its row's inflated text colors
 * and background when it is built. Header styling and row striping can then be undone when the
 * holder is rebound to another position.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.BesSwitchedFundModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.databinding.ListItemContractHistoryDetailBottomBinding

class ContractHistoryDetailBottomAdapter(
    dataList: List<BesSwitchedFundModel>?
) : RecyclerView.Adapter<ContractHistoryDetailBottomAdapter.ViewHolder>() {
    /**
     * A null list becomes empty, so the table then shows only the header row.
     */
    var dataList: List<BesSwitchedFundModel>? = dataList ?: ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractHistoryDetailBottomBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_contract_history_detail_bottom, parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        // The extra row is the header. With 3 funds the count is 4, and positions 1 to 3 read
        // indices 0 to 2.
        return dataList!!.size + 1
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
    inner class ViewHolder(binding: ListItemContractHistoryDetailBottomBinding) : RecyclerView.ViewHolder(binding.root) {
        private val label: TextView = binding.txChDetailFund
        private val percentage: TextView = binding.txChDetailPercent
        private val info: ImageView = binding.ivChDetailFund
        /**
         * These defaults are captured at construction, before any setData call changes the views.
         * Data rows restore them, because a recycled holder may last have been styled as the
         * header.
         */
        private val defaultLabelColors = label.textColors
        private val defaultPercentageColors = percentage.textColors
        private val defaultBackground = itemView.background
        fun setData(position: Int) {
            // Position 0 is the header: fixed titles, white text on the c0066b3 color, and the
            // info icon hidden so it cannot be tapped.
            if (position == 0) {
                label.text = "Fon Adı"
                label.setTextColor(itemView.context.resources.getColor(R.color.cffffff))
                percentage.text = "Fon Oranı"
                percentage.setTextColor(itemView.context.resources.getColor(R.color.cffffff))
                itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.c0066b3))
                info.visibility = View.GONE
            } else {
                val data = dataList!![position - 1]

                label.text = data.name
                label.setTextColor(defaultLabelColors)
                // The ratio is shown with a leading percent sign, so a ratio of 25 appears as
                // "%25".
                percentage.text = "%${data.ratio}"
                percentage.setTextColor(defaultPercentageColors)
                info.visibility = View.VISIBLE
                // Striping is decided by adapter position, not fund index. Positions 2 and 4 (the
                // second and fourth funds) get the cf1f9ff background. Odd positions get the
                // default background back.
                if (position % 2 == 0)
                    itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.cf1f9ff))
                else
                    itemView.background = defaultBackground
                // The listener captures this row's data and is replaced on each bind. A null
                // fundId or name is passed as an empty string.
                info.setOnClickListener {
                    ShowFundDetailHelper(itemView.context , data.fundId ?: "" , data.name ?: "" , false).getFundDetail()
                }
            }
        }
    }
}
