/*
 * Shows a list of funds, one row each, with the fund name, its ratio as a percent label and a
 * colour swatch. onCreateViewHolder inflates the row binding, and onBindViewHolder passes the item
 * and the adapter's padding flag to ViewHolder.setData. setData fills the views and sets a row
 * click that opens a fund detail through ShowFundDetailHelper.
 */
package com.zenvano.mobilsube.Adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.BesFundModel
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.databinding.ListItemFundV2Binding

/**
 * When isRatiosSingleableCharacter is true, ratios of 10 or less get trailing spaces, so their
 * labels line up with wider values.
 */
class FundsAdapterV2(
    var dataList: List<BesFundModel>,
    private val isRatiosSingleableCharacter: Boolean = false
) :
    RecyclerView.Adapter<FundsAdapterV2.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemFundV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], isRatiosSingleableCharacter)
    }

    inner class ViewHolder(view: ListItemFundV2Binding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * These view references are looked up once per holder and reused each time the holder is
         * bound to a new item.
         */
        private val fundName = view.tvFundNameV2
        private val fundPercentage = view.tvFundPercentageV2
        private val fundColor = view.vFundColorV2

        @SuppressLint("SetTextI18n")
        fun setData(data: BesFundModel, isRatiosSingleableCharacter: Boolean) {
            fundName.text = data.name
            // data.ratio must be non-null, because each branch uses !!. For example, ratio 25
            // shows "%25", while ratio 5 or exactly 10 shows "%5   " or "%10   " with three
            // trailing spaces.
            if (isRatiosSingleableCharacter) {
                if (data.ratio!! > 10)
                    fundPercentage.text = "%" + data.ratio!!
                else
                    fundPercentage.text = "%" + data.ratio!! + "   "
            } else {
                fundPercentage.text = "%" + data.ratio!!
            }
            // Color.parseColor throws on a null or unparseable colour string, so such items fall
            // back to the dark default tint instead of crashing the bind.
            try {
                fundColor.background.setColorFilter(
                    Color.parseColor(data.color),
                    PorterDuff.Mode.SRC_ATOP
                )
            } catch (_: Exception) {
                fundColor.background.setColorFilter(
                    Color.parseColor("#181514"),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            // A null or blank companyName opens the regular fund detail, and any other value opens
            // the Befas detail. A null fundId or name is passed on as an empty string.
            itemView.setOnClickListener {
                if (data.companyName.isNullOrBlank()) {
                    ShowFundDetailHelper(
                        itemView.context,
                        data.fundId ?: "",
                        data.name ?: ""
                    ).getFundDetail()
                } else {
                    ShowFundDetailHelper(
                        itemView.context,
                        data.fundId ?: "",
                        data.name ?: ""
                    ).getBefasFundDetail()
                }
            }
        }
    }
}
