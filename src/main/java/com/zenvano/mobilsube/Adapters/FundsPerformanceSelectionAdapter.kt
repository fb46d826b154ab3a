/*
 * Shows a selectable list of funds and investment tools for the performance comparison screen.
 * Each row has a checkbox, a name and an optional info icon. A row tap toggles the item's
 * isSelected flag on the model and reports the new state to the listener. When the host is
 * FundsPerformanceActivity, a new selection is refused once selectedFundList already holds 8
 * entries. The info icon opens a fund detail, using fundId for Befas funds and toolCode for the
 * rest.
 */
package com.zenvano.mobilsube.Adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.FundsPerformanceActivity
import com.zenvano.mobilsube.ApiModels.FundPerformanceTool
import com.zenvano.mobilsube.Enums.InvestmentToolTypeEnum
import com.zenvano.mobilsube.Interfaces.FundPerformanceToolSelectListener
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.databinding.ListItemFundsPerformanceSelectionBinding

/**
 * listener may be null, and then taps still toggle the model without telling anyone.
 */
class FundsPerformanceSelectionAdapter(
    var dataList: List<FundPerformanceTool>,
    var listener: FundPerformanceToolSelectListener?
) :
    RecyclerView.Adapter<FundsPerformanceSelectionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListItemFundsPerformanceSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    inner class ViewHolder(binding: ListItemFundsPerformanceSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val fundName = binding.tvFundsPerformanceItem
        private val info = binding.ivFundsPerformanceItemInfo
        private val cb = binding.cbFundsPerformanceItem

        @SuppressLint("SetTextI18n")
        fun setData(data: FundPerformanceTool) {
            // Befas funds have no checkbox, so they are never toggled from here.
            if (data.isFundBefas == true) {
                cb.visibility = View.GONE
            } else {
                cb.visibility = View.VISIBLE
            }
            // The checkbox is reset from the model on each bind, because recycled holders would
            // otherwise keep a previous item's checked state.
            cb.isChecked = data.isSelected
            fundName.text = data.name ?: ""
            itemView.setOnClickListener {
                if (itemView.context is FundsPerformanceActivity) {
                    // The limit applies only to unselected items, so deselecting still works at
                    // the cap. For example, with 8 funds in the list, tapping a ninth shows the
                    // warning and returns with no toggle and no listener call.
                    if ((itemView.context as FundsPerformanceActivity).selectedFundList.size >= 8 && !data.isSelected) {
                        val sheet = StatefulBottomSheet(itemView.context)
                        sheet.showWarning(
                            text = "Fon performanslarını karşılaştırmak için 8 fon ya da yatırım aracı seçebilirsiniz.",
                            buttonText = "Tamam",
                            listener = {
                                sheet.dialog?.controlledDismiss()
                            }
                        )
                        return@setOnClickListener
                    }
                }
                // Befas items keep their current isSelected value, so the listener below is told
                // based on that unchanged flag.
                if (data.isFundBefas == true) {
                    cb.isChecked = false
                } else {
                    data.isSelected = data.isSelected.not()
                    cb.isChecked = data.isSelected
                }

                // The listener is called after the model is updated, so the data it receives
                // already carries the new isSelected value.
                if (data.isSelected)
                    listener?.selectedFundPerformanceTool(data)
                else
                    listener?.unselectedFundPerformanceTool(data)
            }
            //set info view
            if (data.investmentToolType == InvestmentToolTypeEnum.OtherInvestmentTool) {
                // Other investment tools have no detail page, so their info icon is hidden and its
                // click listener is left unset.
                info.visibility = View.GONE
            } else {
                info.visibility = View.VISIBLE
                info.setOnClickListener {
                    // Befas funds are looked up by fundId, and other funds by toolCode. A null id
                    // or name is passed on as an empty string.
                    if (data.isFundBefas == true) {
                        ShowFundDetailHelper(
                            itemView.context,
                            data.fundId ?: "",
                            data.name ?: ""
                        ).getBefasFundDetail()
                    }else{
                        ShowFundDetailHelper(
                            itemView.context,
                            data.toolCode ?: "",
                            data.name ?: ""
                        ).getFundDetail()
                    }
                }
            }
        }
    }
}
