/*
 * Fills a RecyclerView with one row per investment yield in the response, showing the fund name
 * looked up in the bundle's tool codes, a change ratio taken from the last ratio entry, and the
 * first and last closing prices with their dates. Tapping a row expands or collapses it, and only
 * the row at position 0 starts expanded when bound. A null response yields zero rows.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.ApiModels.FundPerformanceTool
import com.zenvano.mobilsube.ApiModels.InvestmentYield
import com.zenvano.mobilsube.ApiModels.response.GetFundPerformanceResponse
import com.zenvano.mobilsube.Model.FundsPerformanceComparisonDetailModel
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getPercentageText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getUnitMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.databinding.ListItemFundPerformanceTableBinding

class FundsPerformanceTableAdapter(
    var bundle: FundsPerformanceComparisonDetailModel?,
    var response: GetFundPerformanceResponse?
) :
    RecyclerView.Adapter<FundsPerformanceTableAdapter.ViewHolder>() {

    inner class ViewHolder(view: ListItemFundPerformanceTableBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val fundName = view.tvFundPerfName
        internal val arrow: ImageView = view.ivFundPerf
        private val generalRatio = view.tvFundPerfChangeRatio
        internal val expandableView = view.elFundPerf
        private val firstRatio = view.tvFundPerfChangeFirstRatio
        private val lastRatio = view.tvFundPerfChangeLastRatio
        internal val divider = view.vFundPerfDivider

        /**
         * Runs on every bind, and holders are recycled, so it resets all view state: text,
         * expansion, arrow and divider.
         */
        fun setData(data: InvestmentYield, position: Int) {
            val fund = getFund(data.toolCode.orEmpty())

            fundName.text = fund?.name.orEmpty()

            // Cleared first so a recycled holder shows no old ratio when the ratio list is null or
            // empty.
            generalRatio.setHtmlText("")
            data.ratioList?.takeIf { it.isNotEmpty() }?.let {
                generalRatio.setHtmlText(
                    "De\u011fi\u015fim Oran\u0131: " + it.last().value?.toDoubleOrNull().getPercentageText()
                )
            }

            firstRatio.setHtmlText("${data.ratioList?.firstOrNull()?.key?.toDateText() ?: ""} fon fiyat\u0131: " + "<b>${data.firstClose.getUnitMoneyText("TL")}</b>")
            lastRatio.setHtmlText("${data.ratioList?.lastOrNull()?.key?.toDateText() ?: ""} fon fiyat\u0131: " + "<b>${data.lastClose.getUnitMoneyText("TL")}</b>")

            // Shared by the initial state and the click handler so both expand the same way; an
            // arrow at 270 degrees marks expanded and 90 marks collapsed.
            val expandFunction: () -> Unit = {
                expandableView.expand()
                arrow.animate().rotation(270f).start()
                divider.visibility = View.VISIBLE
            }
            // Position 0 is re-expanded on each bind, even after the user collapsed it and
            // scrolled away.
            if (position == 0) {
                expandFunction.invoke()
            } else {
                expandableView.collapse()
                arrow.animate().rotation(90f).start()
                divider.visibility = View.GONE
            }
            itemView.setOnClickListener {
                if (expandableView.isExpanded) {
                    expandableView.collapse()
                    arrow.animate().rotation(90f).start()
                    divider.visibility = View.GONE
                } else {
                    expandFunction.invoke()
                }
            }
        }

    /**
     * Linear search that returns the first matching tool, or null when the bundle, its list or a
     * match is missing, which leaves the name blank.
     */
    private fun getFund(code: String): FundPerformanceTool? {
        bundle?.toolCodes?.forEach {
            if (code == it.toolCode)
                return it
        }

        return null
    }
}


override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
    ListItemFundPerformanceTableBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )
)

/**
 * Zero when the response or its list is null.
 */
override fun getItemCount() = response?.investmentYields?.size ?: 0

override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The non-null assertion holds because getItemCount is zero whenever the list is null.
    holder.setData(response?.investmentYields!![position], position)
}


}
