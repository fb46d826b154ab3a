/*
 * Shows a fund table where adapter position 0 is a fixed header and each later position shows the
 * list item one place before it. Each holder saves its views' original text colors and background
 * when it is created. The header path overwrites them, and the data path restores them, so one
 * holder can move between header and data rows. Data rows alternate between a tinted and the saved
 * background. Their info icon builds a ShowFundDetailHelper for that fund and calls getFundDetail.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.data.dto.commonModels.BesSwitchedFundModel
import com.zenvano.mobilsube.databinding.ListItemContractHistoryDetailBottomBinding

class ContractHistoryDetailBottomAdapter(list: List<BesSwitchedFundModel>?) : RecyclerView.Adapter<ContractHistoryDetailBottomAdapter.ViewHolder>()  {




    /**
     * Must stay non-null, since getItemCount and setData read it with !!. An empty list still
     * yields one row, the header alone.
     */
    var dataList: List<BesSwitchedFundModel>? = list ?: arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractHistoryDetailBottomBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    // One extra row for the header
    override fun getItemCount(): Int {
        // For example, three funds give four rows: position 0 is the header and positions 1 to 3
        // show items 0 to 2.
        return dataList!!.size + 1
    }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(binding: ListItemContractHistoryDetailBottomBinding) : RecyclerView.ViewHolder(binding.root) {

        private val label = binding.txChDetailFund
        private val percentage = binding.txChDetailPercent
        private val info = binding.ivChDetailFund
        /**
         * These defaults are captured once, before any setData call has changed colors or
         * background, so they hold the layout's own values.
         */
        private val defaultLabelColors = label.textColors
        private val defaultPercentageColors = percentage.textColors
        private val defaultBackground = itemView.background

        fun setData(position: Int) {
            // Every change made here (text colors, background, icon visibility) has a matching
            // reset in the data branch, which a recycled header holder depends on.
            if (position == 0) {
                label.text = "Fon Adı"
                label.setTextColor(itemView.context.resources.getColor(R.color.cffffff))

                percentage.text = "Fon Oranı"
                percentage.setTextColor(itemView.context.resources.getColor(R.color.cffffff))

                itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.c0066b3))

                info.visibility = View.GONE

            } else {
                // The header offset means position 1 reads item 0.
                val data = dataList!![position - 1]

                label.text = data.name
                label.setTextColor(defaultLabelColors)
                percentage.text = "%" + data.ratio
                percentage.setTextColor(defaultPercentageColors)
                info.visibility = View.VISIBLE
                // For example, position 2 (the second fund) gets the tint, while positions 1 and 3
                // get the saved background back.
                if (position % 2 == 0)
                    itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.cf1f9ff))
                else
                    itemView.background = defaultBackground

                // The listener is set again on each data bind so it captures the current item. A
                // null fundId or name is passed on as an empty string.
                info.setOnClickListener {
                    ShowFundDetailHelper(
                        itemView.context,
                        data.fundId ?: "",
                        data.name ?: "",
                        false
                    ).getFundDetail()
                }
            }
        }
    }
}
