/*
 * Shows a two-column table in a RecyclerView whose row 0 is a header built from titleFirst and
 * titleSecond, and whose later rows show the key and value of each KeyValueModel, shifted down by
 * one. Each ViewHolder records its views' original typeface, colors and background when it is
 * created. setData uses these to undo the header styling or stripe color that a recycled view may
 * still carry. Even positions after the header get a tinted background, which gives alternating
 * stripes.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemContractHistoryDetailBottomBinding
import com.zenvano.mobilsube.domain.model.KeyValueModel

class ContractDetailTableAdapter(
    var titleFirst: String,
    var titleSecond: String,
    var dataList: List<KeyValueModel>?
) : RecyclerView.Adapter<ContractDetailTableAdapter.ViewHolder>() {

    /**
     * Replacing a null list with an empty one lets getItemCount and setData use dataList!! and
     * yields a table holding only the header row.
     */
    init {
        if (dataList == null)
            this.dataList = arrayListOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractHistoryDetailBottomBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    // The first row is the header row
    override fun getItemCount(): Int {
        // An empty list gives a count of 1, just the header, and three entries give four rows.
        return dataList!!.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(binding: ListItemContractHistoryDetailBottomBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val label = binding.txChDetailFund
        private val percentage = binding.txChDetailPercent
        private val infoButton = binding.ivChDetailFund
        private val defaultLabelTypeface = label.typeface
        private val defaultPercentageTypeface = percentage.typeface
        private val defaultLabelColors = label.textColors
        private val defaultPercentageColors = percentage.textColors
        /**
         * Keeping the constant state instead of the drawable lets each bind create a new drawable,
         * so a stripe color set on this view earlier is cleared before reuse.
         */
        private val defaultBackgroundState = itemView.background?.constantState

        fun setData(position: Int) {
            infoButton.visibility = View.GONE
            itemView.background = defaultBackgroundState?.newDrawable()
            if (position == 0) {
                label.text = titleFirst
                label.setTextColor(itemView.context.resources.getColor(R.color.c000000))
                percentage.text = titleSecond
                percentage.setTextColor(itemView.context.resources.getColor(R.color.c000000))
                val typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold)
                label.typeface = typeface
                percentage.typeface = typeface
            } else {
                // Position 1 maps to index 0 because row 0 is the header.
                val data = dataList!![position - 1]
                label.typeface = defaultLabelTypeface
                percentage.typeface = defaultPercentageTypeface
                label.setTextColor(defaultLabelColors)
                percentage.setTextColor(defaultPercentageColors)
                label.text = data.key
                percentage.text = data.value
                // Only even data positions are tinted: positions 2 and 4 (entries 1 and 3) get the
                // stripe, and positions 1 and 3 keep the restored default.
                if (position % 2 == 0)
                    itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.cf1f9ff))
            }
        }

    }
}
