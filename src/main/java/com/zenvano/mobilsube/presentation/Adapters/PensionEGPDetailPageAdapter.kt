/*
 * Shows a fixed pension detail list with one row per PensionEGPDetailPageItems entry. Each entry's
 * itemType picks the row kind: a timeline row, an action-button row, or an empty view. Timeline
 * rows show money values from the shared response and pension models. Action-button rows open
 * other activities and pass those models as JSON extras. Both holders pick their content by
 * comparing the adapter position with each entry's position property, so the enum's order and its
 * position values must agree. Each bind sets or resets the properties it changes, because
 * RecyclerView reuses holders.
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

import com.zenvano.mobilsube.Activities.ContractInfoActivity
import com.zenvano.mobilsube.Activities.IncomeInformationActivity
import com.zenvano.mobilsube.Activities.MyFundsActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsResponse
import com.zenvano.mobilsube.data.mapper.toJson
import com.zenvano.mobilsube.databinding.EmptyViewBinding
import com.zenvano.mobilsube.databinding.ListItemEgpPensionSavingBinding
import com.zenvano.mobilsube.databinding.ListItemTextButtonBinding
import com.zenvano.mobilsube.domain.enums.PensionEGPDetailPageItemEnum
import com.zenvano.mobilsube.domain.enums.PensionEGPDetailPageItems
import com.zenvano.mobilsube.domain.model.IncomeInformationPageModel
import com.google.gson.Gson

/**
 * Both models are fixed at construction and read by every row, so the list content never changes
 * while this adapter lives.
 */
class PensionEGPDetailPageAdapter(
    private val pension: BesModel,
    private val response: IncomePlanAnnuityDetailsResponse
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Any viewType other than TimeLine or ActionButton gets an EmptyViewHolder, which
     * onBindViewHolder leaves unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PensionEGPDetailPageItemEnum.TimeLine.value -> {
                val timeLineBinding = ListItemEgpPensionSavingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TimeLineHolder(timeLineBinding)
            }

            PensionEGPDetailPageItemEnum.ActionButton.value -> {
                val actionButtonBinding = ListItemTextButtonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ActionButtonHolder(actionButtonBinding)
            }

            else -> {
                val emptyViewBinding =
                    EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(emptyViewBinding)
            }
        }
    }

    /**
     * The row count comes only from the number of enum entries; the response data never adds or
     * removes rows.
     */
    override fun getItemCount(): Int = PensionEGPDetailPageItems.entries.size

    /**
     * The type is read from the entry at the same index, so position 0 takes
     * entries[0].itemType.value.
     */
    override fun getItemViewType(position: Int): Int {
        return PensionEGPDetailPageItems.entries[position].itemType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the position, and the holder is cast to match. The
        // cast holds because onCreateViewHolder built the holder from the same type value.
        when (getItemViewType(position)) {
            PensionEGPDetailPageItemEnum.TimeLine.value -> {
                (holder as TimeLineHolder).setData(position)
            }

            PensionEGPDetailPageItemEnum.ActionButton.value -> {
                val actionButtonHolder = holder as ActionButtonHolder
                actionButtonHolder.setData(position)

            }
        }
    }

    inner class TimeLineHolder(view: ListItemEgpPensionSavingBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val title: TextView = view.tvEgpSavingTitle
        private val value: TextView = view.tvEgpSaving
        private val timelineViewHead: View = view.vEgpTimelineHead
        private val timelineViewTile: View = view.vEgpTimelineTile
        private val dividerView: View = view.vEgpDivider
        private val iconView:View = view.vEgpIcon
        /**
         * These defaults are captured at construction, before any bind has changed the views, so
         * they hold the layout's inflated state for setData to restore.
         */
        private val headVisibility = timelineViewHead.visibility
        private val tileVisibility = timelineViewTile.visibility
        private val dividerVisibility = dividerView.visibility
        private val defaultIcon = iconView.background
        private val defaultRotation = iconView.rotation

        fun setData(position: Int) {
            // The reset runs first because a reused holder may still carry a hidden head, a
            // swapped icon or a 90-degree rotation from another row. Without it, those changes
            // would leak onto the new row.
            timelineViewHead.visibility = headVisibility
            timelineViewTile.visibility = tileVisibility
            dividerView.visibility = dividerVisibility
            iconView.background = defaultIcon
            iconView.rotation = defaultRotation
            // The first timeline row hides its head line so the timeline starts here. A null
            // initialAccountValue is shown as 0.0.
            if (position == PensionEGPDetailPageItems.STARTING_RETIREMENT_SAVINGS.position) {
                timelineViewHead.visibility = View.INVISIBLE
                title.text =
                    itemView.context.getString(R.string.started_retirement_savings)
                value.setMoneyText(response.initialAccountValue ?: 0.0)
            } else if(position == PensionEGPDetailPageItems.TOTAL_SALARY_PAID_TO_DATE.position) {
                title.text =
                    itemView.context.getString(R.string.total_salary_paid_to_date)
                value.setMoneyText(response.totalPaidSalary ?: 0.0)
                // Only this row swaps in the remove-circle icon; the reset above puts the default
                // background back for other rows.
                iconView.background= ContextCompat.getDrawable(itemView.context,R.drawable.ic_remove_circle_outline)
            }
            else if (position == PensionEGPDetailPageItems.TODAYS_RETIREMENT_SAVINGS.position) {
                title.text =
                    itemView.context.getString(R.string.total_retirement_savings)
                value.setMoneyText(
                    pension.pensionAccountValue ?: 0.0
                )
                timelineViewTile.visibility = View.INVISIBLE
                dividerView.visibility = View.VISIBLE
                iconView.background= ContextCompat.getDrawable(itemView.context,R.drawable.ic_pause_circle_outline)
                iconView.rotation = 90f

            }
        }
    }

    /**
     * Picks the icon, label and destination activity by matching the position against the three
     * action entries.
     */
    inner class ActionButtonHolder(view: ListItemTextButtonBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val icon: ImageView = view.ivActionButton
        private val text: TextView = view.tvActionButton
        fun setData(position: Int) {
            if (position == PensionEGPDetailPageItems.MY_INCOME_INFORMATION.position) {
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.ic_plan_getirilerim
                    )
                )
                text.text = itemView.context.getString(R.string.income_information)
                // The click listener is set again on each matching bind, so a reused holder opens
                // the destination for its current row.
                itemView.setOnClickListener {
                    // Both models are wrapped in IncomeInformationPageModel and serialized with
                    // toJson under the "passData" key, which the receiving activity must read.
                    itemView.context.startActivity(
                        Intent(
                            itemView.context,
                            IncomeInformationActivity::class.java
                        ).putExtra(
                            "passData", IncomeInformationPageModel(
                                pension,
                                response
                            ).toJson()
                        )
                    )
                }
            } else if (position == PensionEGPDetailPageItems.FUNDS.position) {
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.ic_fonlar_grafik
                    )
                )
                text.text = itemView.context.getString(R.string.funds)
                // MyFundsActivity receives only the pension, as JSON under the "pension" key.
                itemView.setOnClickListener {
                    itemView.context.startActivity(
                        Intent(
                            itemView.context,
                            MyFundsActivity::class.java
                        ).putExtra("pension", pension.toJson())
                    )
                }
            } else if (position == PensionEGPDetailPageItems.ACCOUNT_INFORMATION.position) {
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context, R.drawable.ic_soz_bil
                    )
                )
                text.text = itemView.context.getString(R.string.account_information)
                itemView.setOnClickListener {
                    // The pension goes through the toJson mapper, while the response is serialized
                    // by a new Gson instance under "egpIncome". The two extras use different
                    // serializers.
                    itemView.context.startActivity(
                        Intent(
                            itemView.context,
                            ContractInfoActivity::class.java
                        ).putExtra("pension", pension.toJson())
                            .putExtra("egpIncome", response.let { Gson().toJson(it) })
                    )
                }
            }

        }
    }
}
