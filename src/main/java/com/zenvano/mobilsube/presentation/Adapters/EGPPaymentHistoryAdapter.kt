/*
 * Shows income payment records as a timeline, one row per record with its status, paid-on text and
 * amount, and lets the list be narrowed to a date range. The constructor list stays whole in
 * dataList, while mDataList holds what is shown, and both getItemCount and each bind read only
 * mDataList. filter always rebuilds mDataList from the full dataList, so a second range replaces
 * the first instead of narrowing it further. It then redraws every row.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.ExtensionFunctions.shortDateTextToDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.BesIncomePaymentModel
import com.zenvano.mobilsube.databinding.ListItemPensionPaymentHistoryBinding

class EGPPaymentHistoryAdapter(var dataList: List<BesIncomePaymentModel>) :
    RecyclerView.Adapter<EGPPaymentHistoryAdapter.ViewHolder>() {
    // Items currently shown; narrowed by filter()
    var mDataList = dataList
    inner class ViewHolder(
        view: ListItemPensionPaymentHistoryBinding
    ) : RecyclerView.ViewHolder(view.root) {
        private val labelText = view.tvPhItemLabel
        private val date = view.tvPhItemDateText
        private val finisText = view.txtFinish
        private val line = view.vLine
        private val lineFinish = view.vLineFinish
        private val amountText = view.tvPhAmount
        private val detailText = view.tvPhItemDetail
        private val detailArrow = view.ivPhItemArrow
        private val dateTitle = view.tvPhItemDateLabel

        /**
         * Every visibility is set on each bind because rows are reused, so a recycled last row
         * would otherwise keep its finish marker. The record must have a non-null paidAmount, or
         * the !! throws.
         */
        fun setData(position: Int) {
            detailText.visibility = View.GONE
            detailArrow.visibility = View.GONE
            dateTitle.visibility = View.VISIBLE
            mDataList[position].let {
                labelText.text = it.statusDesc
                date.text = it.paidOnDesc
                amountText.setMoneyText(it.paidAmount!!, it.currencyDesc)
            }

            // The last item shows the finish marker instead of the connecting line
            if (position == mDataList.size - 1) {
                finisText.visibility = View.VISIBLE
                line.visibility = View.GONE
                lineFinish.visibility = View.VISIBLE
            } else {
                finisText.visibility = View.GONE
                line.visibility = View.VISIBLE
                lineFinish.visibility = View.GONE
            }
        }
    }
    override fun getItemCount(): Int =
        mDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemPensionPaymentHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    /**
     * Both range texts must parse to dates, and every record needs a parsable dueDate, because
     * each !! throws on null. The range includes both ends, so a record due on the end date itself
     * is kept.
     */
    fun filter(startAndDateObject: BottomSheetUtil.StartAndDateObject) {
        val startDate = startAndDateObject.startDate.shortDateTextToDate()!!
        val endDate = startAndDateObject.endDate.shortDateTextToDate()!!

        mDataList = dataList.filter {
            val dueDate = it.dueDate!!
            val date = dueDate.toDate()!!
            date in startDate..endDate
        }

        // The filtered list can differ entirely in size and content from the old one, so all rows
        // are rebound rather than single items.
        notifyDataSetChanged()
    }
}
