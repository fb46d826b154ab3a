/*
 * Lists BES funds with a collapsible tail. When there are more than maxItemSize funds and the list
 * is collapsed, only the first maxItemSize funds appear, followed by a show-all row. When
 * expanded, every fund appears with that row at the end. getItemCount, getItemViewType and
 * onBindViewHolder apply the same rules, with view type 1 marking the show-all row.
 * fundPagePosition selects the row layout for the whole adapter. Tapping a fund opens a warning
 * sheet or a fund detail, depending on its flags.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.BesFundModel
import com.zenvano.mobilsube.Enums.MyFundsPageItemEnum
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setPercentageText
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.databinding.ListItemFundBinding
import com.zenvano.mobilsube.databinding.ListItemMoreBinding

class FundsAdapter(
    var dataList: ArrayList<BesFundModel>,
    var fundPagePosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isExpanded = false
    /**
     * With 8 funds and the list collapsed, the count is 6: positions 0 to 4 are funds and position
     * 5 is the show-all row.
     */
    var maxItemSize: Int = 5

    inner class ViewHolder(view: ListItemFundBinding) : RecyclerView.ViewHolder(view.root) {

        private val fundName = view.txFundName
        private val fundPercentage = view.txFundPercentage
        private val fundValue = view.txFundValue
        private val fundColor = view.vwFundColor
        private val fundInfo = view.vwFundInfo

        fun setData(data: BesFundModel, position: Int) {
            fundName.text = data.name

            if (fundPagePosition == MyFundsPageItemEnum.FundDistribution.value) {
                fundPercentage.setPercentageText(data.controbutionRatio ?: 0.0)
                fundValue.setMoneyText(data.accountValue ?: 0.0)

                //Temlik fonlarında renk yerine bilgi ikonu gösterilir
                if (data.isTemlikFund == true) {
                    fundColor.visibility = View.GONE
                    fundInfo.visibility = View.VISIBLE

                    // The name's start constraint is repointed to whichever marker is visible.
                    // Both branches set it because holders are recycled between fund types.
                    val layoutParam = fundName.layoutParams as ConstraintLayout.LayoutParams
                    layoutParam.startToEnd = fundInfo.id
                } else {
                    fundColor.visibility = View.VISIBLE
                    fundInfo.visibility = View.GONE
                    (fundName.layoutParams as ConstraintLayout.LayoutParams).startToEnd = fundColor.id
                    // A color string that parseColor rejects falls back to a fixed color instead
                    // of failing the bind.
                    try {
                        fundColor.background.setColorFilter(Color.parseColor(data.color), PorterDuff.Mode.SRC_ATOP)
                    } catch (e: Exception) {
                        fundColor.background.setColorFilter(Color.parseColor("#181514"), PorterDuff.Mode.SRC_ATOP)
                    }
                }
            } else {
                // On other pages only the ratio is shown, prefixed with "%". A null ratio throws
                // NullPointerException here.
                fundPercentage.text = "%" + data.ratio!!
                fundValue.visibility = View.GONE
            }

            // Flags are checked in order: the isTemlikFund warning wins over isFundBefas, and
            // everything else gets the regular detail. A missing id or name is passed as an empty
            // string.
            itemView.setOnClickListener {
                if (data.isTemlikFund == true) {
                    val sheet = StatefulBottomSheet(itemView.context)
                    sheet.showWarning(itemView.context.getString(R.string.pension_account_transferred_to_your_bank),
                        onPositiveClick = { sheet.dialog.controlledDismiss() })
                } else if (data.isFundBefas == true) {
                    ShowFundDetailHelper(itemView.context, data.fundId.orEmpty(), data.name.orEmpty()).getBefasFundDetail()
                } else {
                    ShowFundDetailHelper(itemView.context, data.fundId.orEmpty(), data.name.orEmpty()).getFundDetail()
                }
            }
        }
    }

    inner class MoreViewHolder(view: ListItemMoreBinding) : RecyclerView.ViewHolder(view.root) {

        private val text = view.tvShowAll
        private val arrow = view.vAllItemArrow

        fun setData() {
            // The label is the same in both states. Only the arrow rotation (270 expanded, 90
            // collapsed) and the click action differ.
            text.text = "Tümünü Göster"
            if (isExpanded) {
                arrow.rotation = 270f
                itemView.setOnClickListener {
                    isExpanded = false
                    // For 8 funds with maxItemSize 5, positions 8, 7 and 6 are reported removed as
                    // the count drops from 9 to 6. The loop counts downward so each index is still
                    // valid when it is reported.
                    val availableItemsListSize = dataList.size
                    val firstPosition = maxItemSize + 1

                    // With maxItemSize or fewer funds, nothing is hidden and no removal is
                    // reported.
                    if (firstPosition <= availableItemsListSize) {
                        for (i in availableItemsListSize downTo firstPosition) {
                            notifyItemRemoved(i)
                        }
                    }
                }
            } else {
                arrow.rotation = 90f
                itemView.setOnClickListener {
                    isExpanded = true
                    // For 8 funds, positions 6 to 8 are reported inserted as the count grows from
                    // 6 to 9.
                    val availableItemsListSize = dataList.size
                    val firstPosition = maxItemSize + 1

                    if (firstPosition <= availableItemsListSize) {
                        for (i in firstPosition..availableItemsListSize) {
                            notifyItemInserted(i)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Type 1 comes from getItemViewType and always gets the show-all layout, which the casts
        // in onBindViewHolder rely on.
        if (viewType == 1) {
            val itemBinding = ListItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = MoreViewHolder(itemBinding)
        } else {
            val itemBinding = ListItemFundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolder(itemBinding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        // The first branch adds one slot for the show-all row after the visible funds. The
        // expanded branch adds it even when all funds would fit, so the row stays available to
        // collapse the list.
        return if (dataList.size > maxItemSize && !isExpanded) {
            maxItemSize + 1
        } else if (isExpanded) {
            dataList.size + 1
        } else {
            dataList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The show-all row sits at index maxItemSize while collapsed with overflow and at
        // dataList.size while expanded, matching the extra slot counted in getItemCount.
        return if (dataList.size > maxItemSize && !isExpanded && position == maxItemSize) {
            1
        } else if (isExpanded && position == dataList.size) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed here, so the cast matches the holder type that
        // onCreateViewHolder created for this position.
        if (getItemViewType(position) == 1)
            (holder as MoreViewHolder).setData()
        else {
            (holder as ViewHolder).setData(dataList[position], position)
        }
    }
}
