/*
 * Shows a two-column table in which position 0 is a header built from titleFirst and titleSecond,
 * and each later position shows one KeyValueModel. getItemCount adds one slot for the header, and
 * the ViewHolder maps a position back to the data index position - 1. A recycled holder can move
 * between the header and data rows, so each holder saves the layout's typefaces, text colors and
 * background when it is built. It restores them on every bind before it applies the header styling
 * or the alternating row tint.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Model.KeyValueModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ListItemContractHistoryDetailBottomBinding

class ContractDetailTableAdapter(var titleFirst: String, var titleSecond: String, dataList: List<KeyValueModel>?) : RecyclerView.Adapter<ContractDetailTableAdapter.ViewHolder>() {
    var dataList: List<KeyValueModel>? = ArrayList()


    init {
        // A null list becomes empty so the later !! reads cannot throw; an empty list still
        // produces one header row.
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
         * These defaults are read once from the freshly inflated layout, so a holder that last
         * showed the header can be reset for a data row.
         */
        private val defaultLabelTypeface = label.typeface
        private val defaultPercentageTypeface = percentage.typeface
        private val defaultLabelColors = label.textColors
        private val defaultPercentageColors = percentage.textColors
        private val defaultBackgroundState = itemView.background?.constantState

        fun setData(position: Int) {
            infoButton.visibility = View.GONE
            // A new drawable from the saved constant state clears any tint set on an earlier bind;
            // if the layout has no background, this sets null.
            itemView.background = defaultBackgroundState?.newDrawable()
            if (position == 0) {
                label.text = titleFirst
                label.setTextColor(itemView.context.resources.getColor(R.color.c000000))
                percentage.text = titleSecond
                percentage.setTextColor(itemView.context.resources.getColor(R.color.c000000))
                val typeface = ResourcesCompat.getFont(itemView.context, R.font.montserrat_semibold)
                label.typeface = typeface
                percentage.typeface = typeface
            } else {
                // The index is shifted by one for the header, e.g. position 1 shows dataList[0]
                // and position 3 shows dataList[2].
                val data = dataList!![position - 1]
                label.typeface = defaultLabelTypeface
                percentage.typeface = defaultPercentageTypeface
                label.setTextColor(defaultLabelColors)
                percentage.setTextColor(defaultPercentageColors)
                label.text = data.key
                percentage.text = data.value

                // Even positions get the light tint, which means odd data indexes (position 2
                // shows dataList[1]); odd positions keep the background restored above.
                if (position % 2 == 0) {
                    itemView.setBackgroundColor(itemView.context.resources.getColor(R.color.cf1f9ff))
                }
            }
        }

    }
}
