/*
 * Shows a list of FundRisk entries in a RecyclerView, one row per fund with its name, whole-number
 * risk score, a risk label and a colour swatch. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder passes each item and its position to ViewHolder.setData, which stripes the row
 * and fills its views. Both the count and each bind read mDataList directly.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.FundRisk
import com.zenvano.mobilsube.databinding.ListItemRiskFundBinding

/**
 * mDataList is a public var, so getItemCount and onBindViewHolder read whatever list it currently
 * holds.
 */
class RiskFundAdapter(var mDataList: List<FundRisk>): RecyclerView.Adapter<RiskFundAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiskFundAdapter.ViewHolder {
        val binding: ListItemRiskFundBinding = ListItemRiskFundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: RiskFundAdapter.ViewHolder, position: Int) {
        holder.setData(mDataList[position], position)
    }

    inner class ViewHolder(view: ListItemRiskFundBinding): RecyclerView.ViewHolder(view.root) {
        private val fundName: TextView = view.tvRiskFundName
        private val riskPoint: TextView = view.tvFundRiskPoint
        private val riskName: TextView = view.tvRiskName
        private val riskColor: View = view.vRiskColor
        /**
         * Saves the row's original background when the holder is created, so even rows can restore
         * it after a recycled view got the odd-row colour. It is null if the layout has no
         * background.
         */
        private val defaultBackground = view.root.background?.constantState

        @SuppressLint("SetTextI18n")
        fun setData(fund: FundRisk, position: Int) {
            // Odd positions (1, 3, 5) get the light stripe and even ones are reset. The reset is
            // needed because a holder is reused across positions.
            if (position % 2 == 1)
                itemView.setBackgroundColor(Color.parseColor("#fafafa"))
            else
                itemView.background = defaultBackground?.newDrawable()

            fundName.text = fund.fundName
            // fund.risk must be non-null or this throws. A fractional value such as 3.7 is
            // truncated and shows as 3.
            riskPoint.text = fund.risk!!.toInt().toString()

            // Map the risk level (1-6) to its label and colour
            var selectedColor: Int = 0
            var riskNameStr: String = ""
            // The match on Double is exact, so a value outside 1.0–6.0 or a fractional one such as
            // 3.7 hits no branch. The label then stays empty and the swatch gets colour 0, which
            // is transparent.
            when (fund.risk) {
                1.0 -> {
                    riskNameStr = "Çok Düşük"
                    selectedColor = ContextCompat.getColor(itemView.context, R.color.risk1)
                }
                2.0 -> {
                    riskNameStr = "Düşük"
                    selectedColor = ContextCompat.getColor(itemView.context, R.color.risk2)
                }
                3.0 -> {
                    riskNameStr = "Orta Seviye"
                    selectedColor = ContextCompat.getColor(itemView.context, R.color.risk3)
                }
                4.0 -> {
                    riskNameStr = "Orta Seviyenin Üzerinde"
                    selectedColor = ContextCompat.getColor(itemView.context, R.color.risk4)
                }
                5.0 -> {
                    riskNameStr = "Yüksek"
                    selectedColor = ContextCompat.getColor(itemView.context, R.color.risk5)
                }
                6.0 -> {
                    riskNameStr = "Çok Yüksek"
                    selectedColor = ContextCompat.getColor(itemView.context, R.color.risk6)
                }
            }
            riskName.text = riskNameStr
            riskColor.setBackgroundColor(selectedColor)
        }
    }
}
