/*
 * Shows a list of fund entries in a RecyclerView, one row per BesFundModel. Each row shows the
 * fund's name, code, units, unit price, price date and account value, plus a detail section that
 * an arrow expands and collapses. On bind, the row at position 0 opens expanded and every other
 * row is collapsed. The info button opens fund details through ShowFundDetailHelper:
 * getBefasFundDetail when isFundBefas is true, and getFundDetail otherwise. A null list gives zero
 * rows, and a null entry shows blank or zero values.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.databinding.ListItemMoreDetailedFundsBinding

/**
 * getItemCount and onBindViewHolder both read fundList through null-safe calls, so a null list
 * produces an empty adapter instead of failing.
 */
class MoreDetailedFundDistributionAdapter(var fundList: List<BesFundModel>?) : RecyclerView.Adapter<MoreDetailedFundDistributionAdapter.ViewHolder>() {

    /**
     * Looks up the view references once per holder, so each later bind only assigns values.
     */
    inner class ViewHolder(view: ListItemMoreDetailedFundsBinding) : RecyclerView.ViewHolder(view.root) {
        private val fundName = view.tvFundName
        private val arrow = view.ivFundDetail
        private val expandableView = view.elFundDetail
        private val fundCode = view.tvFundCodeValue
        private val fundShareNumber = view.tvFundShareNumberValue
        private val fundSharePrice = view.tvFundSharePriceValue
        private val fundAccountValue = view.tvFundAccountValue
        private val fundSharePriceDate = view.tvFundSharePriceDateValue
        private val infoButton = view.ivInfoButton
        /**
         * A missing name or code shows as empty text, while units, unit price and price date
         * become null text.
         */
        fun setData(data: BesFundModel?, position: Int) {
            val priceDate = data?.priceDate?.toDateText()
            val name = data?.name ?: ""
            val code = data?.fundId ?: ""
            val units = data?.units?.toString()
            val unitPrice = data?.unitPrice?.toString()
            // A null account value is formatted as money with 0.0.
            val accountValue = data?.accountValue ?: 0.0
            fundAccountValue.setMoneyText(accountValue,ParaBirimiEnum.Bilinmiyor)
            fundName.text = name
            fundCode.text = code
            fundShareNumber.text = units
            fundSharePrice.text = unitPrice
            fundSharePriceDate.text = priceDate

            // Used both by the tap handler and by the initial state for position 0. The arrow
            // points to 270 degrees when the section is open and to 90 degrees when it is closed.
            val expand: () -> Unit = {
                expandableView.expand()
                arrow.animate()
                    .rotation(270F)
                    .start()
            }
            // Every bind replaces the listener, so a recycled holder toggles the section of the
            // row it currently shows.
            arrow.setOnClickListener {
                if (expandableView.isExpanded) {
                    expandableView.collapse()
                    arrow.animate()
                        .rotation(90F)
                        .start()
                } else {
                    expand()
                }
            }

            // The first fund starts expanded
            if (position == 0) {
                expand();
            } else {
                // Holders are reused, so rows other than position 0 must be collapsed explicitly
                // or they could keep an earlier row's expanded state.
                expandableView.collapse()
                arrow.animate()
                    .rotation(90F)
                    .start()
            }
            // If data is null, the isFundBefas check fails and the call falls through to
            // getFundDetail with an empty id and name.
            infoButton.setOnClickListener { _ ->
                if (data?.isFundBefas == true) {
                    ShowFundDetailHelper(itemView.context, data.fundId ?: "", data.name ?: "")
                        .getBefasFundDetail()
                } else {
                    ShowFundDetailHelper(itemView.context, data?.fundId ?: "", data?.name ?: "")
                        .getFundDetail()
                }
            }
        }


    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemMoreDetailedFundsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        return fundList?.size ?: 0
    }

    /**
     * The position is always below getItemCount, so get is only reached when the list is non-null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(fundList?.get(position), position)
    }
}
