/*
 * Shows two HistoricalTrend snapshots side by side as a fixed table of six rows. Row 0 gives each
 * column's short month name and year, and rows 1 to 5 give one money figure per snapshot. Every
 * bind orders the two snapshots so the older one lands in the first column. The second snapshot
 * may be null; its column then shows blank dates and zero amounts. isToast belongs to the adapter,
 * so once the info sheet for two equal dates has shown, later binds skip it.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.HistoricalTrend
import com.zenvano.mobilsube.databinding.ListItemHistoricalTrendBinding
import java.text.DateFormatSymbols

class HistoricalTrendAdapter(var firstValue: HistoricalTrend, var secondValue: HistoricalTrend?, var isToast: Boolean = true) : RecyclerView.Adapter<HistoricalTrendAdapter.ViewHolder>() {

    inner class ViewHolder(view: ListItemHistoricalTrendBinding): RecyclerView.ViewHolder(view.root) {
        val trendTitleText = view.tvTrendTitle
        val firstValueText = view.tvTrendFirstValue
        val secondValueText = view.tvTrendSecondValue
        val firstHead = view.ivFirstHead
        val secondHead = view.ivSecondHead

        @SuppressLint("SetTextI18n")
        fun setData(firstVal: HistoricalTrend, secondVal: HistoricalTrend?, position: Int) {
            var firstData = firstVal
            var secondData = secondVal

            // Order the two values so that firstData is the older one
            if (secondVal != null) {
                // Both years are equal only when both checks pass, and then the months decide;
                // with first 5/2023 and second 3/2023 the two are swapped so March comes first.
                if (firstVal.accountValueYear!! <= secondVal.accountValueYear!!) {
                    if (firstVal.accountValueYear!! >= secondVal.accountValueYear!!){
                        if (firstVal.accountValueMonth!! > secondVal.accountValueMonth!!) {
                            firstData = secondVal
                            secondData = firstVal
                        } else if (firstVal.accountValueMonth!! >= secondVal.accountValueMonth!! && isToast ) {
                            DialogUtils.showInfoBottomSheet(itemView.context ,"Fonmatik ROBO’ya girdiğiniz tarih")
                            isToast = false
                        }
                    }
                }
                else {
                    // A later year in the first value also causes a swap, e.g. 2024 against 2023.
                    secondData = firstVal
                    firstData = secondVal
                }
            }

            when (position) {
                0 -> {
                    this.trendTitleText.text = ""
                    firstValueText.setTypeface(firstValueText.typeface, Typeface.BOLD)
                    secondValueText.setTypeface(secondValueText.typeface, Typeface.BOLD)
                    val months = DateFormatSymbols().shortMonths
                    // Months are treated as 1-based, so month 1 reads index 0 of the default
                    // locale's short month names.
                    val firstValueMonth = months[firstData.accountValueMonth!! - 1]
                    val secondValueMonth = if (secondData == null) "" else months[secondData.accountValueMonth!! - 1]
                    firstValueText.text = "$firstValueMonth ${firstData.accountValueYear}"
                    secondValueText.text = "$secondValueMonth ${secondData?.accountValueYear ?: ""}"
                    // The head icon marks the column that holds the passed-in secondValue: the
                    // second column if no swap happened, the first if one did, both for equal
                    // dates, and neither when there is no second value.
                    if (secondData == null) {
                        firstHead.visibility = View.GONE
                        secondHead.visibility = View.GONE
                    } else if (firstData.accountValueMonth == secondData.accountValueMonth && firstData.accountValueYear == secondData.accountValueYear) {
                        firstHead.visibility = View.VISIBLE
                        secondHead.visibility = View.VISIBLE
                    } else if (firstData == firstVal) {
                        firstHead.visibility = View.GONE
                        secondHead.visibility = View.VISIBLE
                    } else {
                        secondHead.visibility = View.GONE
                        firstHead.visibility = View.VISIBLE
                    }
                }
                1 -> {
                    this.trendTitleText.text = "Ödenen Katkı Payı"
                    firstValueText.setMoneyText(firstData.capital!!)
                    // A missing second snapshot shows as a zero amount, not as a blank.
                    secondValueText.setMoneyText(if (secondData == null) 0.0 else secondData.capital!!)
                }
                2 -> {
                    this.trendTitleText.text = "Devlet Katkısı"
                    firstValueText.setMoneyText(firstData.ssCapital!!)
                    secondValueText.setMoneyText(if (secondData == null) 0.0 else secondData.ssCapital!!)
                }
                3 -> {
                    this.trendTitleText.text = "Katkı Payı Getirisi"
                    firstValueText.setMoneyText(firstData.income!!)
                    secondValueText.setMoneyText(if (secondData == null) 0.0 else secondData.income!!)
                }
                4 -> {
                    this.trendTitleText.text = "Devlet Katkısı Getirisi"
                    firstValueText.setMoneyText(firstData.ssIncome!!)
                    secondValueText.setMoneyText(if (secondData == null) 0.0 else secondData.ssIncome!!)
                }
                5 -> {
                    this.trendTitleText.text = "Toplam Birikim"
                    // The total adds savings and ssSavings, the two savings parts.
                    firstValueText.setMoneyText(firstData.savings!! + firstData.ssSavings!!)
                    secondValueText.setMoneyText(if (secondData == null) 0.0 else secondData.savings!! + secondData.ssSavings!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoricalTrendAdapter.ViewHolder {
        val binding = ListItemHistoricalTrendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each row gets a sixth of the parent's height, matching the six items, so a 600 px list
        // gives 100 px rows.
        binding.root.layoutParams.height = (parent.measuredHeight) / 6
        return ViewHolder(binding)
    }

    /**
     * Every row gets both snapshots; the position alone picks the figure shown in setData.
     */
    override fun onBindViewHolder(holder: HistoricalTrendAdapter.ViewHolder, position: Int) = holder.setData(firstValue, secondValue, position)

    /**
     * The count is fixed: row 0 for dates plus one row for each of the five figures handled in
     * setData.
     */
    override fun getItemCount() = 6
}
