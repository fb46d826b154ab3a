/*
 * Shows a read-only list of fund assets, each with a name, a weight percentage and a colour
 * swatch. Rows are inflated from ListItemFundBinding and filled in ViewHolder.setData. The rows
 * have no click handling, and the value text view stays hidden on every row.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.FundAsset
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getPercentageText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.databinding.ListItemFundBinding

/**
 * dataList is a public var, but nothing here calls a notify method, so changing it does not
 * refresh the list by itself.
 */
class FundsPerformanceListAdapter(
    var dataList: List<FundAsset>
) : RecyclerView.Adapter<FundsPerformanceListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemFundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    inner class ViewHolder(view: ListItemFundBinding) : RecyclerView.ViewHolder(view.root) {
        private val fundName = view.txFundName
        private val fundPercentage = view.txFundPercentage
        private val fundValue = view.txFundValue
        private val fundColor = view.vwFundColor

        fun setData(data: FundAsset, position: Int) {
            this.fundName.text = data.name
            // A missing weight shows as 0.0. getPercentageText formats the number, and setHtmlText
            // puts the result into the view as HTML.
            this.fundPercentage.setHtmlText((data.weight ?: 0.0).getPercentageText())
            // The value field is hidden on each bind, so this list shows only the name and
            // percentage.
            fundValue.visibility = View.GONE

            // renk ayarı
            try {
                // If colorHex is null or not a valid colour, parseColor throws and the swatch gets
                // the dark fallback tint.
                fundColor.background.setColorFilter(
                    Color.parseColor(data.colorHex),
                    PorterDuff.Mode.SRC_ATOP
                )
            } catch (_: Exception) {
                fundColor.background.setColorFilter(
                    Color.parseColor("#181514"),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }
}
