/*
 * Shows a list of pension funds that starts collapsed to maxItemSize fund rows plus a toggle row,
 * and expands in place to every fund plus that toggle row. getItemCount and getItemViewType both
 * read dataList, maxItemSize and isExpanded, so they must agree on where the toggle row sits.
 * onCreateViewHolder and onBindViewHolder then choose the holder by that view type. The toggle
 * row's click flips isExpanded and reports the inserted or removed positions. Fund rows look
 * different on the distribution page than elsewhere, and a tap opens a warning sheet or one of two
 * detail views depending on the fund's flags.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setPercentageText
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.enums.MyFundsPageItemEnum
import com.zenvano.mobilsube.databinding.ListItemFundBinding
import com.zenvano.mobilsube.databinding.ListItemMoreBinding

import java.util.ArrayList

class FundsAdapter(
    var dataList: ArrayList<BesFundModel>,
    var fundPagePosition: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Number of fund rows shown while collapsed; the toggle row appears only when dataList holds
     * more than this, or whenever isExpanded is true.
     */
    var maxItemSize = 5
    /**
     * Read by the counting logic and flipped by MoreViewHolder's click; the adapter starts
     * collapsed.
     */
    var isExpanded = false

    // View type 1 is the "show all" row placed after the visible fund items
    override fun getItemViewType(position: Int): Int {
        // Example with 8 funds and maxItemSize 5: collapsed, position 5 is the toggle row;
        // expanded, position 8 is. With 3 funds collapsed, no position matches, so every row is a
        // fund.
        return if ((dataList.size > maxItemSize && !isExpanded && position == maxItemSize) || (isExpanded && position == dataList.size)) {
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        // Collapsed with overflow gives maxItemSize funds plus one toggle row (8 funds give 6).
        // Expanded always adds one row after all funds, even for a short list (8 funds give 9).
        // Otherwise the count is just the funds.
        return when {
            dataList.size > maxItemSize && !isExpanded -> {
                maxItemSize + 1
            }
            isExpanded -> {
                dataList.size + 1
            }
            else -> {
                dataList.size
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ListItemMoreBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MoreViewHolder(binding)
            }
            else -> {
                val binding = ListItemFundBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds a MoreViewHolder exactly for view type
        // 1. Fund positions stay below dataList.size, so the index is in range.
        if (getItemViewType(position) == 1) {
            (holder as MoreViewHolder).setData()
        } else {
            (holder as ViewHolder).setData(dataList[position], position)
        }
    }

    inner class ViewHolder(view: ListItemFundBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val fundName: TextView = view.txFundName
        private val fundPercentage: TextView = view.txFundPercentage
        private val fundValue: TextView = view.txFundValue
        private val fundColor: View = view.vwFundColor
        private val fundInfo: ImageView = view.vwFundInfo


        @SuppressLint("SetTextI18n")
        fun setData(data: BesFundModel, position: Int) {
            fundName.text = data.name
            // On the distribution page the row shows contribution ratio and account value, with
            // missing numbers shown as 0.0; other pages show only the ratio.
            if (fundPagePosition == MyFundsPageItemEnum.FundDistribution.value) {
                fundPercentage.setPercentageText(data.controbutionRatio ?: 0.0)
                fundValue.setMoneyText(data.accountValue ?: 0.0)

                // Temlik funds swap the color swatch for the info icon and re-anchor the name's
                // start to whichever of the two views stays visible.
                if (data.isTemlikFund == true) {
                    fundColor.visibility = View.GONE
                    fundInfo.visibility = View.VISIBLE
                    (fundName.layoutParams as ConstraintLayout.LayoutParams).startToEnd =
                        fundInfo.id
                } else {
                    fundColor.visibility = View.VISIBLE
                    fundInfo.visibility = View.GONE
                    (fundName.layoutParams as ConstraintLayout.LayoutParams).startToEnd =
                        fundColor.id
                    // Any exception while parsing the fund's color string applies a fixed fallback
                    // color to the swatch background instead.
                    try {
                        fundColor.background.setColorFilter(
                            Color.parseColor(data.color),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    } catch (e: Exception) {
                        fundColor.background.setColorFilter(
                            Color.parseColor("#181514"),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }

                }

            } else {
                // ratio must be non-null here, or the !! throws.
                fundPercentage.text = "%" + data.ratio!!
                fundValue.visibility = View.GONE
            }

            // Temlik funds get a warning sheet whose button dismisses it, Befas funds open the
            // Befas detail, and all others open the regular detail; a null id or name is passed as
            // an empty string.
            itemView.setOnClickListener {
                if (data.isTemlikFund == true) {
                    val baseBottomSheet = StatefulBottomSheet(itemView.context)
                    baseBottomSheet.showWarning(
                        itemView.context.getString(R.string.pension_account_transferred_to_your_bank),
                        listener = {
                            baseBottomSheet.dialog.controlledDismiss()
                        }
                    )
                } else if (data.isFundBefas == true) {
                    ShowFundDetailHelper(
                        itemView.context,
                        data.fundId ?: "",
                        data.name ?: ""
                    ).getBefasFundDetail()
                } else {
                    ShowFundDetailHelper(
                        itemView.context,
                        data.fundId ?: "",
                        data.name ?: ""
                    ).getFundDetail()
                }
            }

        }

    }

    inner class MoreViewHolder(view: ListItemMoreBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val text: TextView = view.tvShowAll
        private val arrow: ImageView = view.vAllItemArrow

        fun setData() {
            // The label is fixed; only the arrow rotation and the click behavior depend on
            // isExpanded.
            text.text = "Tümünü Göster"
            if (isExpanded) {
                arrow.rotation = 270F
                itemView.setOnClickListener {
                    // Example with 8 funds and maxItemSize 5: this removes positions 8, 7 and 6 in
                    // descending order, matching the count change from 9 to 6.
                    isExpanded = false
                    var newMaxItemSize = maxItemSize + 1
                    var oldSize = dataList.size
                    for (i in oldSize downTo newMaxItemSize) {
                        notifyItemRemoved(i)
                    }
                }
            } else {
                arrow.rotation = 90F
                itemView.setOnClickListener {
                    // Example with 8 funds and maxItemSize 5: this inserts positions 6, 7 and 8,
                    // matching the count change from 6 to 9.
                    isExpanded = true
                    var newSize = dataList.size
                    var newMaxItemSize = maxItemSize + 1
                    for (i in newMaxItemSize..newSize) {
                        notifyItemInserted(i)
                    }
                }
            }
        }
    }

}
