/*
 * Builds a vesting table in a RecyclerView where row 0 is a fixed header with two literal column
 * titles in 13sp semibold text. Each later row shows the dateDesc and percentageDesc of one
 * BesStateVestingDetail, shifted down by one. Each ViewHolder records its views' original text
 * size, colors, typeface and background when it is created. Data rows restore all of these, since
 * a recycled holder may last have been bound as the header or as a striped row. Even positions
 * after the header get a tinted background.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesStateVestingDetail
import com.zenvano.mobilsube.databinding.ListItemContractHistoryDetailBottomBinding

class ContractDetailVestingAdapter(
    var dataList: List<BesStateVestingDetail>?
) : RecyclerView.Adapter<ContractDetailVestingAdapter.ViewHolder>() {

    /**
     * A null list becomes empty, so the table shows only the header and the later dataList!! calls
     * always get a list.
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
        return dataList!!.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(view: ListItemContractHistoryDetailBottomBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val label = view.txChDetailFund
        private val percentage = view.txChDetailPercent
        private val infoButton = view.ivChDetailFund
        /**
         * The drawable object itself is kept and reassigned on every bind, which drops any stripe
         * color set earlier.
         */
        private val defaultBackground = itemView.background
        /**
         * textSize reports pixels, which is why the restore below uses COMPLEX_UNIT_PX rather than
         * sp.
         */
        private val defaultLabelSize = label.textSize
        private val defaultLabelColors = label.textColors
        private val defaultLabelTypeface = label.typeface
        private val defaultPercentageSize = percentage.textSize
        private val defaultPercentageColors = percentage.textColors
        private val defaultPercentageTypeface = percentage.typeface

        fun setData(position: Int) {
            infoButton.visibility = View.GONE
            itemView.background = defaultBackground
            if (position == 0) {
                label.text = "Sistemde Geçirilen Süre"
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                label.setTextColor(itemView.context.resources.getColor(R.color.c000000))
                percentage.text = "Hak Ediş Oranı"
                percentage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                percentage.setTextColor(itemView.context.resources.getColor(R.color.c000000))
                val typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold)
                label.typeface = typeface
                percentage.typeface = typeface
            } else {
                // Position 1 maps to index 0, so two entries give positions 1 and 2.
                val data = dataList!![position - 1]
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLabelSize)
                label.setTextColor(defaultLabelColors)
                label.typeface = defaultLabelTypeface
                percentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPercentageSize)
                percentage.setTextColor(defaultPercentageColors)
                percentage.typeface = defaultPercentageTypeface
                // Null descriptions are shown as empty text rather than leaving the text from a
                // previous bind.
                label.text = data.dateDesc ?: ""
                percentage.text = data.percentageDesc ?: ""
                // Position 2 (entry index 1) is tinted, while positions 1 and 3 keep the restored
                // default background.
                if (position % 2 == 0)
                    itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.cf1f9ff))
            }
        }
    }
}
