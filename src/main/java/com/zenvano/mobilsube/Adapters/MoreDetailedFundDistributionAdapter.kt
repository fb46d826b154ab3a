/*
 * Lists BesFundModel entries as expandable rows showing fund code, unit count, unit price, price
 * date and account value. Each bind resets the row: the first position opens and every other one
 * collapses, with the arrow at 270 degrees when open and 90 when closed. The info button opens a
 * fund detail through ShowFundDetailHelper, using the Befas route when the fund is flagged as one.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.BesFundModel
import com.zenvano.mobilsube.Enums.ParaBirimiEnum
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.databinding.ListItemMoreDetailedFundsBinding

class MoreDetailedFundDistributionAdapter(var fundList: List<BesFundModel>?) :
    RecyclerView.Adapter<MoreDetailedFundDistributionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemMoreDetailedFundsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never reached with a null list.
        return fundList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(fundList?.get(position), position)
    }

    inner class ViewHolder(view: ListItemMoreDetailedFundsBinding) : RecyclerView.ViewHolder(view.root) {

        private val fundName = view.tvFundName
        internal val arrow = view.ivFundDetail
        internal val expandableView = view.elFundDetail
        private val fundCode = view.tvFundCodeValue
        private val fundShareNumber = view.tvFundShareNumberValue
        private val fundSharePrice = view.tvFundSharePriceValue
        private val fundAccountValue = view.tvFundAccountValue
        private val fundSharePriceDate = view.tvFundSharePriceDateValue
        private val infoButton = view.ivInfoButton



        fun setData(data: BesFundModel?, position: Int) {
            // Missing fields show as empty or null text. A missing account value shows as 0.0,
            // formatted with the Bilinmiyor currency.
            val date = data?.priceDate?.toDateText()
            val name = data?.name ?: ""
            val id = data?.fundId ?: ""
            val number = data?.units?.toString()
            val price = data?.unitPrice?.toString()
            val value = data?.accountValue ?: 0.0

            fundAccountValue.setMoneyText(value, ParaBirimiEnum.Bilinmiyor)
            fundName.text = name
            fundCode.text = id
            fundShareNumber.text = number
            fundSharePrice.text = price
            fundSharePriceDate.text = date


            // The expand steps are kept in one lambda, so a tap and the initial state of position
            // 0 open the row and rotate the arrow the same way.
            val expandFunction = {
                expandableView.expand()
                arrow.animate().rotation(270f).start()
            }

            arrow.setOnClickListener {
                // The toggle reads the view's own isExpanded flag rather than stored state, so the
                // arrow always follows the view's real state.
                if (expandableView.isExpanded){
                    expandableView.collapse()
                    arrow.animate().rotation(90f).start()
                }else{
                    expandFunction()
                }
            }

            // The state is reset on every bind because holders are recycled. A toggle the user
            // made is therefore lost once the row is rebound, and position 0 reopens each time it
            // is bound.
            if (position == 0){
                expandFunction()
            }else{
                expandableView.collapse()
                arrow.animate().rotation(90f).start()
            }

            infoButton.setOnClickListener {
                // Only an explicit true picks the Befas detail. A null or false flag uses the
                // regular route, with empty strings for a missing id or name.
                if (data?.isFundBefas == true){
                    ShowFundDetailHelper(itemView.context, data.fundId ?: "", data.name ?: "").getBefasFundDetail()
                }else{
                    ShowFundDetailHelper(itemView.context, data?.fundId ?: "", data?.name ?: "").getFundDetail()
                }

            }



        }

    }

}
