/*
 * Lists funds as rows with name, ratio and a colored swatch, one row per item with no collapsing.
 * The constructor flag controls ratio padding and is passed into each bind. A tap opens the Befas
 * detail view when the fund has a company name, and the regular detail view otherwise.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.databinding.ListItemFundV2Binding

class FundsAdapterV2(
    var dataList: List<BesFundModel>, private val isRatiosSingleableCharacter: Boolean = false
) : RecyclerView.Adapter<FundsAdapterV2.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemFundV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], isRatiosSingleableCharacter)
    }

    inner class ViewHolder(view: ListItemFundV2Binding) :
        RecyclerView.ViewHolder(view.root) {
        private val fundName: TextView = view.tvFundNameV2
        private val fundPercentage: TextView = view.tvFundPercentageV2
        private val fundColor: View = view.vFundColorV2

        fun setData(data: BesFundModel, isRatiosSingleableCharacter: Boolean) {
             fundName.text = data.name

            // With the flag set, a ratio of 10 or less gets three trailing spaces after the
            // percent text, so 5 is padded while 12 is not. A larger ratio, or a cleared flag,
            // renders without padding. ratio must be non-null on every path, or the !! throws.
            if (isRatiosSingleableCharacter) {
                 if (data.ratio!! > 10) {
                    fundPercentage.text = "%" + data.ratio!!
                } else {
                    fundPercentage.text = "%" + data.ratio!! + "   "
                }
            } else {
                fundPercentage.text = "%" + data.ratio!!
            }


            // The filter tints the swatch's background drawable; if parsing the color string
            // throws any exception, a fixed fallback color is used.
            try {
                fundColor.background.setColorFilter(
                    Color.parseColor(data.color),
                    PorterDuff.Mode.SRC_ATOP
                )
            } catch (e: Exception) {
                fundColor.background.setColorFilter(
                    Color.parseColor("#181514"),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            // A non-blank companyName selects the Befas detail lookup; a null fund id or name is
            // passed as an empty string.
            itemView.setOnClickListener {
                if (!data.companyName.isNullOrBlank()) {
                    ShowFundDetailHelper(
                        itemView.context,
                        data.fundId ?: "",
                        data.name ?: ""
                    ).getBefasFundDetail()
                } else {
                    ShowFundDetailHelper(
                        itemView.context,
                        data.fundId ?: "",
                        data.name ?: ""
                    ).getFundDetail()
                }
            }
        }


    }
}
