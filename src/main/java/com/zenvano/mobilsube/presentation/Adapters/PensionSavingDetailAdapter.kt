/*
 * Shows saving detail rows in a RecyclerView, collapsed to the first maxItemSize rows plus a
 * toggle row, or expanded to every row plus the toggle. getItemCount and getItemViewType both read
 * the dataList size, maxItemSize and isExpanded to decide whether the toggle row exists and where
 * it sits. onCreateViewHolder picks a holder from the view type, and onBindViewHolder asks for the
 * type again so that the toggle position gets MoreViewHolder. The toggle's click flips isExpanded
 * and calls notifyDataSetChanged, so the count and the types are worked out again. Detail rows
 * with info text, or with one fixed label, get an info icon that opens a bottom sheet.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.BesSavingDetail
import com.zenvano.mobilsube.data.dto.enums.PensionSavingDetailItem
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.databinding.ListItemAllAccountBinding
import com.zenvano.mobilsube.databinding.ListItemPensionSavingDetailBinding

import java.util.ArrayList

/**
 * response is passed to the contract detail bottom sheet for the row with the fixed label; when it
 * is null, that row's click does nothing.
 */
class PensionSavingDetailAdapter(dataList: List<BesSavingDetail>?, var response: GetContractInfoDetailResponse? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set to a non-null list in init, because a null argument becomes an empty list; the `!!`
     * reads below depend on this.
     */
    var dataList: List<BesSavingDetail>? = null
    /**
     * Rows shown before the toggle while collapsed. With 6 items, the collapsed count is 5 (4 rows
     * plus the toggle at position 4) and the expanded count is 7 (6 rows plus the toggle at
     * position 6).
     */
    var maxItemSize = 4
    /**
     * Changed only by the toggle row's click listener.
     */
    var isExpanded = false

    init {
        this.dataList = dataList ?: ArrayList()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the More type gets the toggle layout; every other value gets a detail row.
        val holder = when {
            PensionSavingDetailItem.More.value == viewType -> {
                val binding =
                    ListItemAllAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreViewHolder(binding)
            }
            else -> {
                val binding =
                    ListItemPensionSavingDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // The toggle sits at position maxItemSize when collapsed and at dataList.size, one past
        // the last row, when expanded. When the list has maxItemSize items or fewer, every
        // position is Normal; with 3 items, positions 0 to 2 are all Normal.
        return if (dataList!!.size > maxItemSize && !isExpanded && position == maxItemSize) PensionSavingDetailItem.More.value else if (dataList!!.size > maxItemSize && isExpanded && position == dataList!!.size) {
            PensionSavingDetailItem.More.value
        } else PensionSavingDetailItem.Normal.value
    }

    override fun getItemCount(): Int {
        // One extra slot for the toggle is added only when the list is longer than maxItemSize.
        // With 4 items the count is 4; with 5 items it is 5 when collapsed and 6 when expanded.
        return if (dataList!!.size > maxItemSize && !isExpanded) {
            maxItemSize + 1
        } else if (dataList!!.size > maxItemSize && isExpanded) {
            dataList!!.size + 1
        } else dataList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Normal positions are always below dataList.size in both states, so the index into
        // dataList is in range.
        val itemViewType = getItemViewType(position)
        if (PensionSavingDetailItem.More.value == itemViewType) {
            (holder as MoreViewHolder).setData()
        } else {
            (holder as ViewHolder).setData(dataList!![position])
        }
    }

    inner class ViewHolder(view: ListItemPensionSavingDetailBinding) : RecyclerView.ViewHolder(view.root) {
        private val keyText = view.tvSavingDetailKey
        private val valueText = view.tvSavingDetailValue

        @SuppressLint("SetTextI18n")
        fun setData(data: BesSavingDetail) {
            keyText.text = data.text
            // A missing amount is shown as 0.0.
            valueText.setMoneyText(data.amount ?: 0.0)
            if (data.infoButtonText != null) {
                keyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
                keyText.setOnClickListener {
                    DialogUtils.showInfoBottomSheet(this.itemView.context,data.infoButtonText ?: "")
                }
            } else {
                keyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                keyText.setOnClickListener(null)
            }
            // This runs after the info-text branch, so for this label its icon and listener
            // replace whatever that branch set.
            if (data.text == "Hak Kazanılan Tutar") {
                keyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
                keyText.setOnClickListener {
                    if(response != null){
                        DialogUtils.showContractDetailInfoBottomSheet(this.itemView.context,response)
                    }
                }
            }
        }
    }


    inner class MoreViewHolder(view: ListItemAllAccountBinding) : RecyclerView.ViewHolder(view.root) {
        private val text = view.tvAllAccountText
        private val moreArrow = view.vAllAccountArrow
        fun setData() {

            // The listener is set again on each bind; the notifyDataSetChanged call rebinds every
            // row so that the toggle moves to its new position.
            itemView.setOnClickListener {
                isExpanded = !isExpanded
                notifyDataSetChanged()
            }
            // Expanded shows the collapse label with the arrow at 270 degrees; collapsed shows the
            // expand label with the arrow at 90 degrees.
            if (isExpanded) {
                text.text = "Tümünü Gösterme"
                moreArrow.rotation = 270f
            } else {
                text.text = "Tümünü Göster"
                moreArrow.rotation = 90f
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Sets side margins of 32 converted with toPx, and uses the view's current top and
            // bottom coordinates as its vertical margins. The check compares the view's left and
            // right edge positions with that pixel value.
            if (itemView.left != 32.toPx() && itemView.right != 32.toPx()) {
                params.setMargins(
                    32.toPx(),
                    itemView.top,
                    32.toPx(),
                    itemView.bottom
                )
                itemView.layoutParams = params
            }
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context, R.color.cffffff
                )
            )
        }
    }
}
