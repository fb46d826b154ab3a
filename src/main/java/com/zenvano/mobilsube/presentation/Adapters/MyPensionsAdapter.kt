/*
 * Shows a titled list of pension records (BesModel) in a RecyclerView: a header row, one row per
 * record, and, when the list is longer than the limit, a toggle row that shows or hides the extra
 * records. getItemCount and getItemViewType work out the row layout from the list size,
 * maxItemSize, isExpandable and isExpanded, and onBindViewHolder shifts each position by one to
 * skip the header. The toggle row flips the shared isExpanded flag and redraws the whole list.
 * Each pension row shows a summed balance and, on tap, opens one of three activities, passing the
 * record as JSON.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.PensionPaymentsActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTitleCase
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.MyPensionsPageItemEnum
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ListItemAllAccountBinding
import com.zenvano.mobilsube.databinding.ListItemPensionBinding
import com.zenvano.mobilsube.databinding.ListItemPensionTitleBinding
import com.zenvano.mobilsube.presentation.ui.pages.activities.PensionEGPDetailActivity
import com.zenvano.mobilsube.Activities.PensionDetailActivity
import com.google.gson.Gson

class MyPensionsAdapter(
    var title: String,
    var dataList: MutableList<BesModel>?,
    var isExpandable: Boolean = true,
    var isSponsored: Boolean,
) :
    RecyclerView.Adapter<MyPensionsAdapter.ViewHolder>() {

    /**
     * Shared state between the toggle row and the counting and typing methods; it starts
     * collapsed, so only maxItemSize records show at first.
     */
    var isExpanded = false
    var maxItemSize = 3

    init {
        if (dataList == null) {
            dataList = mutableListOf()
        }
        // With expansion off, the limit equals the list size, so the toggle-row branches below can
        // never be reached and every record is shown.
        if (!isExpandable) maxItemSize = dataList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            MyPensionsPageItemEnum.PensionTitle.value -> {
                PensionTitleViewHolder(
                    ListItemPensionTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            MyPensionsPageItemEnum.Pension.value -> {
                PensionViewHolder(
                    ListItemPensionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                MoreViewHolder(
                    ListItemAllAccountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Two extra slots (header and toggle) apply only when the list is longer than the limit. For
     * example, with 5 records and a limit of 3 the count is 5 when collapsed and 7 when expanded;
     * with 2 records it is 3.
     */
    override fun getItemCount(): Int = if (dataList!!.size > maxItemSize && isExpandable) {
        if (isExpanded) dataList!!.size + 2
        else maxItemSize + 2
    } else dataList!!.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == 0) {
            MyPensionsPageItemEnum.PensionTitle.value
        } else if (dataList!!.size > maxItemSize && isExpandable) {

            // The toggle row sits directly after the last visible record. With 5 records it is at
            // position 6 when expanded and at position 4 when collapsed.
            if (isExpanded && position == dataList!!.size + 1) {
                MyPensionsPageItemEnum.More.value
            } else if (!isExpanded && position == maxItemSize + 1) {
                MyPensionsPageItemEnum.More.value
            } else {
                MyPensionsPageItemEnum.Pension.value
            }
        } else {
            MyPensionsPageItemEnum.Pension.value
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Subtracting one turns the adapter position into a list index. The header receives -1 and
        // the toggle row an index past the shown records, and neither of them reads it.
        holder.setData(position - 1)
    }

    inner class MoreViewHolder(view: ListItemAllAccountBinding) : ViewHolder(view.root) {

        private val moreText: TextView = view.tvAllAccountText
        private val moreArrow: ImageView = view.vAllAccountArrow

        override fun setData(position: Int?) {
            this.itemView.setOnClickListener {
                // The label is chosen from the state before the flip: expanding shows "Gizle" with
                // the arrow at 270 degrees, and collapsing restores "Tüm Hesaplar" at 90 degrees.
                if (isExpanded) {
                    moreText.text = "Tüm Hesaplar"
                    moreArrow.rotation = 90f
                } else {
                    moreText.text = "Gizle"
                    moreArrow.rotation = 270f
                }
                isExpanded = !isExpanded

                // A full refresh is used because expanding or collapsing changes the item count,
                // the toggle row's position and which row hides its divider.
                notifyDataSetChanged()
            }
            this.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    this.itemView.context,
                    R.color.cffffff
                )
            )
        }
    }

    inner class PensionTitleViewHolder(view: ListItemPensionTitleBinding) : ViewHolder(view.root) {
        private val titleText: TextView = view.tvItemPensionTitle

        override fun setData(position: Int?) {
            titleText.text = title
        }
    }

    inner class PensionViewHolder(view: ListItemPensionBinding) : ViewHolder(view.root) {
        private val pensionNoText: TextView = view.tvItemPensionNo
        private val pensionSavingText: TextView = view.tvItemPensionSaving
        private val pensionNameText: TextView = view.tvItemPensionName
        private val personNameText: TextView = view.tvItemPensionPersonName
        private val pensionDivider: View = view.view20
        private val savingTitle: TextView = view.tvItemPensionSavingTitle
        /**
         * The layout's own title is captured once per holder. A recycled holder can then put it
         * back after a sponsored, non-authorized record has replaced it.
         */
        private val defaultSavingTitle: CharSequence = savingTitle.text

        override fun setData(position: Int?) {
            val model = dataList!![position!!]
            pensionNameText.setTitleCase(model.coverName ?: "")
            pensionNoText.text = "BEH No: ${model.policyNo}"
            // The balance is the sum of three values, with null counted as zero. For example, 1000
            // + 200 + null shows 1200.
            pensionSavingText.setMoneyText(
                (model.pensionAccountValue ?: 0.0) + (model.stateAccountValue ?: 0.0) + (model.stateGuaranteedValue ?: 0.0)
            )

            // The divider is hidden under the last visible record in each mode. When collapsed
            // with a limit of 3, that is index 2.
            if ((isExpandable && isExpanded && position == dataList!!.size - 1) ||
                (isExpandable && !isExpanded && position == maxItemSize - 1) ||
                (!isExpandable && position == dataList!!.size - 1)
            ) {
                pensionDivider.visibility = View.GONE
            } else {
                pensionDivider.visibility = View.VISIBLE
            }

            // For sponsored lists the row also shows the client name. isSponsorAuthorized must be
            // non-null here, because !! throws on null.
            if(isSponsored) {
                personNameText.visibility = View.VISIBLE
                personNameText.text = "Katılımcı Ad Soyad: ${model.clientName}"

                // A non-authorized sponsor sees the regular contribution amount, its currency and
                // its frequency on a new line instead of the summed balance.
                if(!model.isSponsorAuthorized!!) {
                    savingTitle.text = "Katkı Payı"
                    pensionSavingText.setMoneyText(
                        model.regPremAmount ?: 0.0,
                        model.regPremCurrencyDesc,
                        "<br>(" + model.regPremFrequencyDesc + ")"
                    )
                } else {
                    savingTitle.text = defaultSavingTitle
                }

            }

            this.itemView.setOnClickListener {
                // Routing is checked in order: a non-authorized sponsored record goes to payments,
                // then EGP records go to the EGP detail, and everything else goes to the standard
                // detail. Both detail screens also receive a JSON list built by ProductHelper from
                // the record, under "pensionList".
                if(isSponsored && model.isSponsorAuthorized == false){
                    val intent = Intent(this.itemView.context, PensionPaymentsActivity::class.java)
                    intent.putExtra("pension", Gson().toJson(model))
                    this.itemView.context.startActivity(intent)
                } else if (model.isEGP()){
                    val intent = Intent(this.itemView.context, PensionEGPDetailActivity::class.java)
                    intent.putExtra("pension", Gson().toJson(model))
                    intent.putExtra("pensionList", Gson().toJson(ProductHelper().getPensionListForSpinnerMenu(model)))
                    this.itemView.context.startActivity(intent)
                } else {
                    val intent = Intent(this.itemView.context, PensionDetailActivity::class.java)
                    intent.putExtra("pension", Gson().toJson(dataList!![position]))
                    intent.putExtra("pensionList", Gson().toJson(ProductHelper().getPensionListForSpinnerMenu(model)))
                    this.itemView.context.startActivity(intent)
                }
            }

        }
    }

    /**
     * setData receives the list index that onBindViewHolder computes, not the adapter position.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun setData(position: Int? = null)
    }
}
