/*
 * Lists funds with their name, return and percentage, in rows with alternating backgrounds.
 * onCreateViewHolder inflates the fund-distribution row, and onBindViewHolder passes the item and
 * its index to setData.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.data.dto.commonModels.Funds
import com.zenvano.mobilsube.databinding.ListItemFundDistributionBinding

import java.text.DecimalFormat

class ReturnAnalysisFundsAdapter(
    var mDataList: List<Funds>
) : RecyclerView.Adapter<ReturnAnalysisFundsAdapter.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ListItemFundDistributionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = mDataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mDataList[position], position)
    }

    inner class ViewHolder(view: ListItemFundDistributionBinding) : RecyclerView.ViewHolder(view.root) {
        val fundColor = view.vFdFund
        val fundName = view.tvFdFundname
        val roboHead = view.ivFdRobo
        val amount = view.tvFdAmount
        val weight = view.tvFdWeight
        /**
         * Captured from the freshly inflated row so that an even row can restore it after its
         * recycled holder showed an odd row's colour. If the row has no background this is null,
         * and even rows get none.
         */
        private val defaultBackground = view.root.background?.constantState

        fun setData(fund: Funds, position: Int) {
            if (position%2==1) {
                itemView.setBackgroundColor(Color.parseColor("#fafafa"))
            } else {
                itemView.background = defaultBackground?.newDrawable()
            }
            fundColor.setVisibility(View.GONE)
            fundName.text = fund.fundName
            val df = DecimalFormat("##0.00")
            // The return gets two decimals after a "%" sign, using the default locale's separator.
            // For example, 3.14159 gives "%3.14".
            amount.text = "%"+df.format(fund._return)
            df.format(fund.percentage)
            // The percentage is truncated, not rounded, so 42.9 shows as "%42".
            weight.text = "%"+fund.percentage!!.toInt()
        }
    }

}
