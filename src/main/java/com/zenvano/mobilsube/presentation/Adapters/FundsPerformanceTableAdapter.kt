/*
 * Shows one expandable row per entry in response.investmentYields, with the tool's name, its
 * overall change ratio and its first and last closing prices. Names come from bundle.toolCodes,
 * matched by toolCode in getFund. The first row opens expanded and the rest collapsed, and a tap
 * toggles a row.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ExtensionFunctions.getPercentageText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getUnitMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.data.dto.commonModels.FundPerformanceTool
import com.zenvano.mobilsube.data.dto.commonModels.InvestmentYield
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundPerformanceResponse
import com.zenvano.mobilsube.databinding.ListItemFundPerformanceTableBinding
import com.zenvano.mobilsube.domain.model.FundsPerformanceComparisonDetailModel

/**
 * Either argument may be null: a null bundle gives empty names, and a null response gives no rows.
 */
class FundsPerformanceTableAdapter(
    var bundle: FundsPerformanceComparisonDetailModel?,
    var response: GetFundPerformanceResponse?
) : RecyclerView.Adapter<FundsPerformanceTableAdapter.ViewHolder>() {

    inner class ViewHolder(view: ListItemFundPerformanceTableBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val fundName = view.tvFundPerfName
        private val arrow = view.ivFundPerf
        private val generalRatio = view.tvFundPerfChangeRatio
        private val expandableView = view.elFundPerf
        private val firstRatio = view.tvFundPerfChangeFirstRatio
        private val lastRatio = view.tvFundPerfChangeLastRatio
        private val divider = view.vFundPerfDivider

        fun setData(data: InvestmentYield, position: Int) {
            val fund: FundPerformanceTool? = getFund(data.toolCode.orEmpty())
            fundName.text = if (fund != null) fund.name.orEmpty() else ""
            // The ratio is cleared first because a recycled holder would otherwise keep the
            // previous row's text.
            generalRatio.setHtmlText("")
            data.ratioList?.let { ratioList ->
                if (ratioList.isNotEmpty()) {
                    // The last ratioList entry gives the overall change shown in the header. With
                    // a null or empty list this text stays empty.
                    val ratio = ratioList[ratioList.size - 1].value
                    generalRatio.setHtmlText("Değişim Oranı: ${ratio?.toDoubleOrNull().getPercentageText()}")
                }
            }
            // The dates come from the first and last ratioList keys. For example, with three
            // entries they use entries 0 and 2. A missing list gives empty dates, but the prices
            // are still shown.
            val firstDate = data.ratioList?.firstOrNull()?.key?.toDateText().orEmpty()
            val lastDate = data.ratioList?.lastOrNull()?.key?.toDateText().orEmpty()
            firstRatio.setHtmlText(
                "$firstDate fon fiyatı: <b>${
                    data.firstClose.getUnitMoneyText("TL")
                }</b>"
            )
            lastRatio.setHtmlText(
                "$lastDate fon fiyatı: <b>${
                    data.lastClose.getUnitMoneyText("TL")
                }</b>"
            )
            // Shared by the initial state and the tap handler, so opening always sets the arrow to
            // 270 degrees and shows the divider.
            val expandAction = {
                expandableView.expand()
                arrow.animate().rotation(270f).start()
                divider.visibility = View.VISIBLE
            }
            // The state is set from position on every bind, so open or closed state is not kept
            // across rebinding.
            if (position == 0) expandAction()
            else {
                expandableView.collapse()
                arrow.animate().rotation(90f).start()
                divider.visibility = View.GONE
            }

            itemView.setOnClickListener {
                // Toggles from the view's current isExpanded. Collapsing returns the arrow to 90
                // degrees and hides the divider.
                if (expandableView.isExpanded) {
                    expandableView.collapse()
                    arrow.animate().rotation(90f).start()
                    divider.visibility = View.GONE
                } else
                    expandAction()
            }
        }

        /**
         * A linear search that returns the first tool whose toolCode equals code. A null bundle,
         * null toolCodes or no match gives null, which setData shows as an empty name.
         */
        private fun getFund(code: String): FundPerformanceTool? {
            bundle?.toolCodes?.let {
                for (fundPerformanceTool in it) {
                    fundPerformanceTool.toolCode.let { toolCode ->
                        if (code == toolCode)
                            return fundPerformanceTool
                    }
                }
            }

            return null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemFundPerformanceTableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // Returns 0 when either response or investmentYields is null.
        return response?.investmentYields?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from getItemCount, which is nonzero only while investmentYields is
        // non-null.
        holder.setData(response?.investmentYields!![position], position)
    }
}
