/*
 * Shows each FundAsset as a row with name, weight and a colored swatch, reusing the fund list item
 * layout. Rows only display data: no click listener is set, and the layout's value field stays
 * hidden.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ExtensionFunctions.getPercentageText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.commonModels.FundAsset
import com.zenvano.mobilsube.databinding.ListItemFundBinding

class FundsPerformanceListAdapter(var dataList: List<FundAsset>) :
    RecyclerView.Adapter<FundsPerformanceListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemFundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    inner class ViewHolder(view: ListItemFundBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val fundName: TextView = view.txFundName
        private val fundPercentage: TextView = view.txFundPercentage
        private val fundValue: TextView = view.txFundValue
        private val fundColor: View = view.vwFundColor

        @SuppressLint("SetTextI18n")
        fun setData(data: FundAsset, position: Int) {
            fundName.text = data.name
            // A missing weight shows as 0.0. getPercentageText formats the number, and setHtmlText
            // renders the result as HTML.
            fundPercentage.setHtmlText((data.weight ?: 0.0).getPercentageText())

            // FundAsset supplies nothing for this field, so it is hidden on every bind.
            fundValue.visibility = View.GONE

            // If colorHex fails to parse, any exception switches the swatch background to a fixed
            // fallback color.
            try {
                fundColor.background.setColorFilter(
                    Color.parseColor(data.colorHex),
                    PorterDuff.Mode.SRC_ATOP
                )
            } catch (e: Exception) {
                fundColor.background.setColorFilter(
                    Color.parseColor("#181514"),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

        }
    }
}
