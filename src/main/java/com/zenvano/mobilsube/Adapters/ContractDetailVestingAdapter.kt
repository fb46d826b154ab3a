/*
 * Shows a vesting table whose position 0 is a header with two fixed column titles and whose later
 * positions each show one BesStateVestingDetail as a period and a percentage. As in the other
 * detail table, getItemCount adds one slot for the header and a position maps to data index
 * position - 1. The header also changes the text size to 13sp. Because of that, each holder saves
 * the default sizes, colors and typefaces along with the background, and restores them before it
 * fills a data row.
 */
package com.zenvano.mobilsube.Adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.BesStateVestingDetail
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemContractHistoryDetailBottomBinding

class ContractDetailVestingAdapter(dataList: List<BesStateVestingDetail>?) : RecyclerView.Adapter<ContractDetailVestingAdapter.ViewHolder>() {
    var dataList: List<BesStateVestingDetail>? = ArrayList()


    init {
        // A null list becomes empty so the !! reads cannot throw; the header row is still shown.
        this.dataList = dataList ?: ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemContractHistoryDetailBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // One extra row for the header
    override fun getItemCount(): Int {
        return this.dataList!!.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(view: ListItemContractHistoryDetailBottomBinding) : RecyclerView.ViewHolder(view.root) {
        private val label: TextView = view.txChDetailFund
        private val percentage: TextView = view.txChDetailPercent
        private val infoButton: ImageView = view.ivChDetailFund
        /**
         * This keeps the inflated background Drawable itself. Reassigning it on each bind replaces
         * the color set by setBackgroundColor on an earlier even row.
         */
        private val defaultBackground = itemView.background
        /**
         * textSize returns pixels, which is why the data branch restores it with COMPLEX_UNIT_PX
         * rather than SP.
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
                // The header uses a fixed 13sp. The data branch must reset the size, or a recycled
                // header holder would keep 13sp for data text.
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                label.setTextColor(itemView.context.resources.getColor(R.color.c000000))
                percentage.text = "Hak Ediş Oranı"
                percentage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                percentage.setTextColor(itemView.context.resources.getColor(R.color.c000000))
                val typeface = ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold)
                label.typeface = typeface
                percentage.typeface = typeface
            } else {
                // The index is shifted for the header: position 1 shows dataList[0].
                val data = dataList!![position - 1]
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLabelSize)
                label.setTextColor(defaultLabelColors)
                label.typeface = defaultLabelTypeface
                percentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPercentageSize)
                percentage.setTextColor(defaultPercentageColors)
                percentage.typeface = defaultPercentageTypeface
                // Missing descriptions show as blank text rather than the string "null".
                label.text = data.dateDesc ?: ""
                percentage.text = data.percentageDesc ?: ""

                // Even positions, i.e. odd data indexes, get the light tint; odd positions keep
                // the restored default.
                if (position % 2 == 0) {
                    itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.cf1f9ff))
                }
            }
        }
    }
}
