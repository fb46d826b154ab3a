/*
 * Shows a list of funds, one row each with a colour swatch, display name, money amount and a
 * percent weight, and reports row taps by position. The adapter binds each row by handing the fund
 * and its position to the holder's setData. Odd positions get a light grey background, and even
 * positions get back a copy of the layout's own background. The click listener is kept on the
 * adapter and looked up only when a row is tapped.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.Fund
import com.zenvano.mobilsube.databinding.ListItemFundDistributionBinding
import java.text.DecimalFormat

class FundDistributionAdapter(var mDataList: List<Fund>): RecyclerView.Adapter<FundDistributionAdapter.ViewHolder>() {
    private var fundClickListener: FundClickListener? = null

    inner class ViewHolder(view: ListItemFundDistributionBinding) : RecyclerView.ViewHolder(view.root) {
        val fundColor = view.vFdFund
        val fundName = view.tvFdFundname
        val roboHead = view.ivFdRobo
        val amount = view.tvFdAmount
        val weight = view.tvFdWeight
        /**
         * A copy of the inflated background is kept so a recycled row can drop the grey it got at
         * an odd position; each bind makes a fresh copy from it.
         */
        private val defaultBackground = view.root.background?.constantState?.newDrawable()?.mutate()

        fun setData(fund: Fund, position: Int) {

            if (position % 2 == 1)
                this.itemView.setBackgroundColor(Color.parseColor("#fafafa"))
            else
                this.itemView.background = defaultBackground?.constantState?.newDrawable()?.mutate()

            fundColor.setBackgroundColor(Color.parseColor(fund.hexColorCode))

            // A name starting with "AHE" loses its first four characters and is then trimmed, so
            // "AHE Growth" becomes "Growth"; a null name throws here.
            fundName.text = if (fund.name!!.startsWith("AHE")) fund.name!!.substring(4).trim() else fund.name

            amount.setMoneyText(fund.amount ?: 0.0)

            // The pattern always gives two decimals but drops a zero integer part, so 12.5 gives
            // "12.50" and 0.5 gives ".50".
            var resultWeight = DecimalFormat("#.00").format(fund.weight)
            // DecimalFormat follows the default locale, so a comma decimal separator is turned
            // into a dot.
            resultWeight = resultWeight.replace(",", ".")
            weight.text = "%$resultWeight"

            // The position is fixed at bind time, but the listener is read only on tap, so one set
            // after binding still gets the tap.
            itemView.setOnClickListener { fundClickListener?.onClickFund(position) }
        }

    }

    fun setOnFundClickListener(fundClickListener: FundClickListener) {
        this.fundClickListener = fundClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundDistributionAdapter.ViewHolder {
        val binding = ListItemFundDistributionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: FundDistributionAdapter.ViewHolder, position: Int) = holder.setData(mDataList[position], position)

    interface FundClickListener {
        fun onClickFund(position: Int)
    }
}
