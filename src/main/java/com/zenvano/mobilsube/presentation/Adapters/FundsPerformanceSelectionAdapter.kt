/*
 * Shows fund performance tools as rows with a name, a checkbox and an info icon, and turns row
 * taps into select or unselect calls on the listener. Each bind resets the row from its
 * FundPerformanceTool and reattaches click handlers, so the item's isSelected flag is what
 * survives recycling. Inside FundsPerformanceActivity, a tap first checks that activity's
 * selectedFundList to cap new selections.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.FundsPerformanceActivity
import com.zenvano.mobilsube.Interfaces.FundPerformanceToolSelectListener
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.FundPerformanceTool
import com.zenvano.mobilsube.data.dto.enums.InvestmentToolTypeEnum
import com.zenvano.mobilsube.databinding.ListItemFundsPerformanceSelectionBinding

/**
 * getItemCount and onBindViewHolder read dataList directly, so replacing or mutating it needs a
 * matching notify call.
 */
class FundsPerformanceSelectionAdapter(
    var dataList: MutableList<FundPerformanceTool>,
    var listener: FundPerformanceToolSelectListener?
) : RecyclerView.Adapter<FundsPerformanceSelectionAdapter.ViewHolder>() {

    inner class ViewHolder(binding: ListItemFundsPerformanceSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val fundName = binding.tvFundsPerformanceItem
        private val info = binding.ivFundsPerformanceItemInfo
        private val cb = binding.cbFundsPerformanceItem


        fun setData(data: FundPerformanceTool) {
            // Both branches set visibility because a recycled holder may still carry the previous
            // row's value.
            if (data.isFundBefas == true) {
                cb.visibility = View.GONE
            } else {
                cb.visibility = View.VISIBLE
            }
            cb.isChecked = data.isSelected
            fundName.text = data.name.orEmpty()
            itemView.setOnClickListener {
                // At most 8 tools can be selected for comparison
                if (itemView.context is FundsPerformanceActivity) {
                    // Only new selections are blocked. With 8 entries in the list, tapping an
                    // unselected row shows the warning and returns before any toggle, while
                    // tapping a selected row goes on to unselect it.
                    if ((itemView.context as FundsPerformanceActivity).selectedFundList.size >= 8 && !data.isSelected) {
                        val warningBottomSheet =
                            StatefulBottomSheet(itemView.context)
                        warningBottomSheet.showWarning(
                            "Fon performanslarını karşılaştırmak için 8 fon ya da yatırım aracı seçebilirsiniz.",
                            "Tamam", {
                                warningBottomSheet.dialog?.controlledDismiss()
                            }
                        )
                        return@setOnClickListener
                    }
                }

                // For Befas rows isSelected is not toggled, so the callback below follows whatever
                // isSelected already holds.
                if (data.isFundBefas == true) {
                    cb.isChecked = false
                } else {
                    data.isSelected = !data.isSelected
                    cb.isChecked = data.isSelected
                }
                // With a null listener the row still toggles, but no callback is made.
                if (data.isSelected) {
                    listener?.selectedFundPerformanceTool(data)
                } else {
                    listener?.unselectedFundPerformanceTool(data)
                }
            }
            // OtherInvestmentTool rows hide the info icon.
            if (data.investmentToolType == InvestmentToolTypeEnum.OtherInvestmentTool)
                info.visibility = View.GONE
            else {
                info.visibility = View.VISIBLE
                info.setOnClickListener {
                    // Befas funds are looked up by fundId, all others by toolCode, with empty
                    // strings in place of nulls.
                    if (data.isFundBefas == true)
                        ShowFundDetailHelper(
                            itemView.context,
                            data.fundId.orEmpty(),
                            data.name.orEmpty()
                        ).getBefasFundDetail()
                    else
                        ShowFundDetailHelper(
                            itemView.context,
                            data.toolCode.orEmpty(),
                            data.name.orEmpty()
                        ).getFundDetail()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemFundsPerformanceSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list item itself is passed, so toggling isSelected in setData changes the entry in
        // dataList.
        holder.setData(dataList[position])
    }
}
