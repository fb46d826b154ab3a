/*
 * Builds a fixed seven-row detail list for one pension plan from a BesModel and an income plan
 * annuity details response. getItemViewType maps each position to a PensionEGPDetailPageItemEnum
 * value. onCreateViewHolder turns that value back into one of three holder classes, and
 * onBindViewHolder recomputes the type to cast the holder and call its setData with the position.
 * Rows 0 to 2 show amounts on a timeline, rows 3 to 5 are buttons that open other activities with
 * Gson-serialized extras, and row 6 shows a single card. The button rows read data from the
 * hosting PensionEGPDetailActivity, so the list must be shown inside that activity.
 */
package com.zenvano.mobilsube.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ContractInfoActivity
import com.zenvano.mobilsube.Activities.IncomeInformationActivity
import com.zenvano.mobilsube.Activities.MyFundsActivity
import com.zenvano.mobilsube.Activities.PensionEGPDetailActivity
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.ApiModels.response.IncomePlanAnnuityDetailsResponse
import com.zenvano.mobilsube.Enums.PensionEGPDetailPageItemEnum
import com.zenvano.mobilsube.Model.IncomeInformationPageModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.databinding.ListItemEgpPensionSavingBinding
import com.zenvano.mobilsube.databinding.ListItemTextButtonBinding
import com.zenvano.mobilsube.databinding.ListItemTwoTestCardBinding
import com.google.gson.Gson

/**
 * Both properties are read when a row binds or is clicked, so reassigning them changes what later
 * binds show; nothing here calls notifyDataSetChanged.
 */
class PensionEGPDetailPageAdapter(
    var pension: BesModel,
    var response: IncomePlanAnnuityDetailsResponse
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Looks up the enum entry whose value equals viewType; a value with no match yields null
        // and, like TestCard, falls to the else branch. Example: position 4 gives
        // ActionButton.value, which selects the text-button layout and ActionButtonHolder.
        return when (PensionEGPDetailPageItemEnum.values().find { it.value == viewType }) {
            PensionEGPDetailPageItemEnum.TimeLine -> {
                val view = ListItemEgpPensionSavingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TimeLineHolder(view)
            }
            PensionEGPDetailPageItemEnum.ActionButton -> {
                val view = ListItemTextButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ActionButtonHolder(view)
            }
            else -> {
                val view = ListItemTwoTestCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TestCardHolder(view)
            }
        }
    }

    /**
     * The layout is fixed by position: 0 to 2 are timeline rows, 3 to 5 are action buttons, and 6
     * or any later position is the test card.
     */
    override fun getItemViewType(position: Int): Int {

        return when (position) {
            0, 1, 2 -> PensionEGPDetailPageItemEnum.TimeLine.value
            3, 4, 5 -> PensionEGPDetailPageItemEnum.ActionButton.value
            else -> PensionEGPDetailPageItemEnum.TestCard.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The type is recomputed from position instead of read from the holder, so each cast below
        // relies on getItemViewType giving the same answer that onCreateViewHolder saw for this
        // position.
        val id = getItemViewType(position)

        if (id == PensionEGPDetailPageItemEnum.TimeLine.value) {
            (holder.run { this as TimeLineHolder }).setData(position)
        } else if (id == PensionEGPDetailPageItemEnum.ActionButton.value) {
            (holder.run { this as ActionButtonHolder }).setData(position)
        } else (holder.run { this as TestCardHolder }).setData(position)
    }

    /**
     * The count is constant, so the rows do not depend on how many items the models hold, and
     * positions beyond 6 are never requested.
     */
    override fun getItemCount(): Int = 7

    /**
     * Binds one of the three timeline rows, reading amounts from the outer adapter's pension and
     * response.
     */
    inner class TimeLineHolder(view: ListItemEgpPensionSavingBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val title = view.tvEgpSavingTitle
        private val value = view.tvEgpSaving
        private val timelineViewHead = view.vEgpTimelineHead
        private val timelineViewTile = view.vEgpTimelineTile
        private val dividerView = view.vEgpDivider
        private val iconView = view.vEgpIcon
        /**
         * These snapshots of the inflated defaults are taken once at construction, so every bind
         * can undo changes that a recycled holder carries from another position.
         */
        private val headVisibility = timelineViewHead.visibility
        private val tileVisibility = timelineViewTile.visibility
        private val dividerVisibility = dividerView.visibility
        private val defaultIcon = iconView.background
        private val defaultRotation = iconView.rotation

        fun setData(position: Int) {

            // Defaults are restored first; without this, a holder reused from row 2 would keep its
            // invisible tail, visible divider and rotated pause icon at row 0 or 1.
            timelineViewHead.visibility = headVisibility
            timelineViewTile.visibility = tileVisibility
            dividerView.visibility = dividerVisibility
            iconView.background = defaultIcon
            iconView.rotation = defaultRotation

            // Row 0 hides the head of the line and row 2 hides the tail and shows the divider, so
            // the three rows form one connected timeline; a null amount is shown as 0.00.
            when (position) {
                0 -> {
                    timelineViewHead.visibility = View.INVISIBLE
                    title.text = "Başlangıç Emeklilik Birikimi"
                    value.setMoneyText(response.initialAccountValue ?: 0.00)
                }
                1 -> {
                    title.text = "Bugüne Kadar Ödenen Toplam Maas"
                    value.setMoneyText(response.totalPaidSalary ?: 0.00)
                    iconView.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_remove_circle_outline)
                }
                2 -> {
                    title.text = "Bugünkü Emeklilik Birikimi"
                    value.setMoneyText(pension.pensionAccountValue ?: 0.00)
                    timelineViewTile.visibility = View.INVISIBLE
                    dividerView.visibility = View.VISIBLE

                    iconView.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_pause_circle_outline)
                    iconView.rotation = 90F
                }
            }
        }
    }


    /**
     * Binds the three navigation rows; each bind replaces the item view's click listener, so a
     * recycled holder opens the screen for its current position.
     */
    inner class ActionButtonHolder(view: ListItemTextButtonBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val icon = view.ivActionButton
        private val text = view.tvActionButton

        fun setData(position: Int) {
            when (position) {
                3 -> {
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_plan_getirilerim)
                    )
                    text.text = "Gelir Bilgilerim"
                    // The context is cast to PensionEGPDetailActivity at click time, so any other
                    // host throws ClassCastException; the !! below throws if selectedPension or
                    // mIncomePlanAnnuityDetailsResponse is still null.
                    itemView.setOnClickListener {
                        itemView.context.startActivity(Intent(
                            itemView.context,
                            IncomeInformationActivity::class.java
                        ).also {
                            // Both objects are wrapped in an IncomeInformationPageModel and sent
                            // as one JSON string under "passData".
                            it.putExtra(
                                "passData",
                                Gson().toJson(
                                    IncomeInformationPageModel(
                                        (itemView.context as PensionEGPDetailActivity).selectedPension!!,
                                        (itemView.context as PensionEGPDetailActivity).mIncomePlanAnnuityDetailsResponse!!
                                    )
                                )
                            )
                        })
                    }
                }
                4 -> {
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_fonlar_grafik)
                    )
                    text.text = "Fonlar"
                    itemView.setOnClickListener {
                        itemView.context.startActivity(Intent(
                            itemView.context,
                            MyFundsActivity::class.java
                        ).also {
                            // The selected pension and the full pension list go as separate JSON
                            // extras; a null value here is serialized by Gson rather than thrown.
                            it.putExtra("pension", Gson().toJson((itemView.context as PensionEGPDetailActivity).selectedPension))
                            it.putExtra("pensionList", Gson().toJson((itemView.context as PensionEGPDetailActivity).pensionList))
                        })
                    }
                }
                5 -> {
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(itemView.context, R.drawable.ic_soz_bil)
                    )
                    text.text = "Sözleşme Bilgileri"
                    itemView.setOnClickListener {
                        itemView.context.startActivity(Intent(
                            itemView.context,
                            ContractInfoActivity::class.java
                        ).also {
                            it.putExtra("pension", Gson().toJson((itemView.context as PensionEGPDetailActivity).selectedPension))
                            it.putExtra("pensionList", Gson().toJson((itemView.context as PensionEGPDetailActivity).pensionList))
                            // Unlike row 3, this row sends the adapter's own response, not the
                            // activity's field, under "egpIncome".
                            it.putExtra("egpIncome", Gson().toJson(response))
                        })
                    }
                }
            }
        }
    }

    /**
     * Shows the second card of a two-card layout stretched across the row, with the first card
     * removed.
     */
    inner class TestCardHolder(view: ListItemTwoTestCardBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val firstItem = view.tcFirstItem
        private val secondItem = view.tcSecondItem

        private val secondIcon = secondItem.ivTestCard
        private val secondTitle = secondItem.tvTestCardTitle
        private val secondSubTitle = secondItem.tvTestCardSubtitle

        /**
         * The position argument is not read; every bind sets the same icon, texts and layout, so
         * rebinding a recycled holder gives the same result.
         */
        fun setData(position: Int) {

            secondIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_besbirikimhesapla)
            )
            secondTitle.text = "BES Birikim Hesaplama"
            secondSubTitle.text =
                "Emeklilik döneminde elde edeceğiniz tahmini birikim tutarını hemen hesaplayın."

            secondItem.root.setOnClickListener {  }
            // GONE removes the first card from layout, and a percent width of 1f with a zero left
            // margin lets the second card fill the parent; the right margin uses toPx to convert 8
            // to pixels.
            firstItem.root.visibility = View.GONE
            (secondItem.root.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
                1f
            (secondItem.root.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                0
            (secondItem.root.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                8.toPx()

        }
    }
}
