/*
 * Builds the funds screen for one pension contract as a fixed sequence of rows chosen only by
 * position: two fund distribution cards with half-ring charts, a state-fund card, a detail button,
 * six action rows and trailing test cards. The constructor's listSize sets how many rows exist,
 * while fundList, pension, onGoingFDDMessage and showFundDistributionInfo are shared by every
 * inner holder, which reads them at bind time to fill views, hide rows and build launch intents.
 * getItemViewType maps a position to an enum value, onCreateViewHolder turns that value into a
 * holder class, and onBindViewHolder casts back by the same mapping, so the three must stay in
 * step. Most taps serialise pension, or a model wrapping it, with Gson and start another activity.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.Activities.ContractHistoryActivity
import com.zenvano.mobilsube.Activities.FundDistributionChangeActivity
import com.zenvano.mobilsube.Activities.FundsPerformanceActivity
import com.zenvano.mobilsube.Activities.MoreDetailedFundInformationActivity
import com.zenvano.mobilsube.Activities.RPSActivity
import com.zenvano.mobilsube.Activities.ShowFormActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.ReturnAnalysisActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.Utils.ShowFundDetailHelper
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.zenvano.mobilsube.data.dto.enums.MyFundsPageItemEnum
import com.zenvano.mobilsube.data.dto.enums.ProcessHistoryActivityType
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ShowFormDataDocumentEnum
import com.zenvano.mobilsube.databinding.ListItemButtonBinding
import com.zenvano.mobilsube.databinding.ListItemGeneralFundDistributionBinding
import com.zenvano.mobilsube.databinding.ListItemGeneralFundGovDistributionBinding
import com.zenvano.mobilsube.databinding.ListItemTextButtonBinding
import com.zenvano.mobilsube.databinding.ListItemTwoTestCardBinding
import com.zenvano.mobilsube.domain.model.FreeFundsConfirmModel
import com.zenvano.mobilsube.domain.model.PensionPutDataProcessHistoryModel
import com.zenvano.mobilsube.domain.model.ShowFormDataModel
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.CustomPieItem
import com.zenvano.mobilsube.presentation.ui.CustomViews.ExpandableLayout.ExpandableLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.Gson

/**
 * fundList and pension are public vars, so a caller may replace them. Holders read whatever these
 * fields hold when a row is next bound, and the adapter itself never calls a notify method.
 */
class MyFundsPageAdapter(
        var listSize: Int,
        var fundList: List<BesFundModel>?,
        var pension: BesModel?,
        val onGoingFDDMessage: String?,
        var showFundDistributionInfo: Boolean? = false
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null fundList is replaced with an empty list, so the many fundList!! reads in the holders
     * see an empty list instead of throwing.
     */
    init {
        if (fundList == null) {
            fundList = ArrayList()
        }
    }

    /**
     * Looks up the enum entry whose value equals viewType and inflates the matching binding with
     * attachToRoot false, leaving RecyclerView to attach the view. A value with no matching entry
     * falls into the else branch, as FundTestCard does, and yields a FundTestViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pageItem = MyFundsPageItemEnum.values().find { it.value == viewType }

        when (pageItem) {
            MyFundsPageItemEnum.FundDistribution -> {
                val view = ListItemGeneralFundDistributionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FundDistributionHolder(view)
            }
            MyFundsPageItemEnum.GovernmentDistribution -> {
                val view = ListItemGeneralFundGovDistributionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GovernmentDistributionHolder(view)
            }
            MyFundsPageItemEnum.Button -> {
                val view = ListItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MoreDetailedFundInformation(view)
            }
            MyFundsPageItemEnum.FundAction -> {
                val view = ListItemTextButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FundActionHolder(view)
            }
            else -> {
                val view = ListItemTwoTestCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FundTestViewHolder(view)
            }
        }
    }

    /**
     * The row count comes only from listSize, not from fundList. With listSize 11 the rows are 0
     * to 10 and only row 10 is a test card, while a listSize below 10 drops the later action rows.
     */
    override fun getItemCount(): Int {
        return listSize
    }

    /**
     * Layout is fixed by position: 0 and 1 are the distribution cards (savings, then
     * contributions), 2 is the state-fund card, 3 the detail button, 4 to 9 the action rows, and
     * every position from 10 on is a test card.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position in 0..1 -> MyFundsPageItemEnum.FundDistribution.value
            position == 2 -> MyFundsPageItemEnum.GovernmentDistribution.value
            position == 3 -> MyFundsPageItemEnum.Button.value
            position in 4..9 -> MyFundsPageItemEnum.FundAction.value
            else -> MyFundsPageItemEnum.FundTestCard.value
        }
    }

    /**
     * Recomputes the type from the position and casts the holder to the class onCreateViewHolder
     * made for that type. Each setData receives the adapter position, which the holders use to
     * decide what to show.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == MyFundsPageItemEnum.FundDistribution.value) {
            (holder as FundDistributionHolder).setData(position)
        } else if (viewType == MyFundsPageItemEnum.GovernmentDistribution.value) {
            (holder as GovernmentDistributionHolder).setData(position)
        } else if (viewType == MyFundsPageItemEnum.FundAction.value) {
            (holder as FundActionHolder).setData(position)
        } else if (viewType == MyFundsPageItemEnum.Button.value) {
            (holder as MoreDetailedFundInformation).setData(position)
        } else {
            (holder as FundTestViewHolder).setData(position)
        }
    }

    /**
     * Fills the chart with one slice per fund in list. Slices are sized by controbutionRatio on
     * position 0 and by ratio on any other position, so callers must have set the chosen field on
     * every fund, or the !! throws.
     */
    fun createPieChart(
            binding: ListItemGeneralFundDistributionBinding,
            list: ArrayList<BesFundModel>,
            position: Int
    ) {
        val pieChart = binding.pcFundDist
        val yvalues = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        list.forEach { model ->
            if (position == 0) {
                yvalues.add(PieEntry(model.controbutionRatio!!.toFloat(), 0f))
            } else
                yvalues.add(PieEntry(model.ratio!!.toFloat(), 0f))
            // A null or malformed color string makes parseColor throw. The slice then falls back
            // to the app color resource, so colors still holds one entry per slice, in the same
            // order as yvalues.
            try {
                colors.add(Color.parseColor(model.color))
            } catch (ex: Exception) {
                colors.add(ContextCompat.getColor(pieChart.context, R.color.c181514))
            }
        }
        colors.add(Color.RED)

        val dataSet = PieDataSet(yvalues, "")
        dataSet.selectionShift = 5f
        dataSet.valueTextSize = 14f
        dataSet.valueTextColor = Color.WHITE
        dataSet.colors = colors
        dataSet.isUsingSliceColorAsValueLineColor = true
        dataSet.setDrawValues(false);
        val pd = PieData(dataSet)
        // Puts a percent sign in front of the value and drops the fraction, so 37.8 becomes %37.
        pd.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return "%" + value.toInt()
            }
        })
        pieChart.setData(pd)

        pieChart.animateY(1400, Easing.EaseInOutQuad);


        // Installs CustomPieItem as the renderer, built from the chart's own animator and viewport
        // handler so it draws with the same animation progress and bounds.
        pieChart.renderer =
                CustomPieItem(
                        pieChart,
                        pieChart.animator,
                        pieChart.viewPortHandler
                )


        pieChart.description.isEnabled = false

        // A hole of 80 percent of the radius, filled with a transparent color, turns the pie into
        // a thin ring.
        pieChart.isDrawHoleEnabled = true

        pieChart.setHoleColor(Color.TRANSPARENT)

        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.holeRadius = 80f
        pieChart.transparentCircleRadius = 61f

        pieChart.setRotationEnabled(false)


        pieChart.isHighlightPerTapEnabled = true

        pieChart.maxAngle = 180f // HALF CHART

        // Starting the 180-degree sweep at a rotation angle of 180 lays the half ring across the
        // top. With rotation disabled, the user cannot spin it out of that position.
        pieChart.rotationAngle = 180f

        pieChart.legend.isEnabled = false
        // The negative bottom offset takes back the space the empty lower half would otherwise
        // use.
        pieChart.extraBottomOffset = -50f
        pieChart.extraTopOffset = 10f
        pieChart.isDrawRoundedSlices = true
        pieChart.invalidate()
    }

    /**
     * True when the pension's insrType matches either the Egp or the Aoegp product value. Row 1,
     * the state-fund row and the Robo card all collapse or hide when it is true.
     */
    private fun isEGP(): Boolean {
        if (pension?.insrType == ProductTypeEnum.Egp.value || pension?.insrType == ProductTypeEnum.Aoegp.value) {
            return true
        }
        return false
    }

    /**
     * Serves rows 0 and 1. The same layout shows the savings distribution on row 0 and the
     * contribution distribution on row 1, each with a collapsible body holding the chart and a
     * list of funds.
     */
    inner class FundDistributionHolder(private val binding: ListItemGeneralFundDistributionBinding) :
            RecyclerView.ViewHolder(binding.root) {

        private val header: RelativeLayout = binding.exhead
        private val expandableContent: ExpandableLayout = binding.ex
        private val arrow: ImageView = binding.exar
        private val pieChart: PieChart = binding.pcFundDist
        private val funddata: RecyclerView = binding.rvFundDist
        private val txnosaving: TextView = binding.txFundNoSaving
        private val btnFdd: Button = binding.btnFundsFdd
        private val fddMessage: TextView = binding.txContinuingFddInfo

        /**
         * list collects only the funds to chart and list for this row. The when has no branch for
         * other positions, so for them the views are left untouched.
         */
        fun setData(position: Int) {
            val list = ArrayList<BesFundModel>()
            when (position) {
                0 -> {
                    binding.txFundsTitle.text =
                            itemView.context.getText(R.string.funds_savings_distribution_title)
                    // Only positive, non-state balances count toward the total, so total is above
                    // zero whenever at least one fund passes the filter. State funds are kept out
                    // of both the sum and the chart.
                    val nonZeroFunds =
                            fundList!!.filter { it.isStateFund != true && it.accountValue!! > 0 }
                    val total: Double =
                            nonZeroFunds.sumOf { it.accountValue!! }
                    // Writes each qualifying fund's share into controbutionRatio on the shared
                    // BesFundModel objects, and createPieChart reads it for position 0. For
                    // balances of 300 and 100, total is 400 and the ratios become 75 and 25.
                    fundList!!.forEach { fundModel ->
                        if (fundModel.accountValue!! > 0 && fundModel.isStateFund != true) {
                            fundModel.controbutionRatio =
                                    (fundModel.accountValue)!! / total * 100
                            list.add(fundModel)
                        }
                    }
                    // Toggles the collapsible body and turns the arrow to match: 270 degrees while
                    // open, 90 while closed.
                    header.setOnClickListener {
                        if (expandableContent.isExpanded) {
                            expandableContent.collapse()
                            arrow.rotation = 90f
                        } else {
                            expandableContent.expand()
                            arrow.rotation = 270f
                        }
                    }
                    // When no fund qualifies, the chart is hidden and the no-savings text stays.
                    // Otherwise that text is hidden and the chart and fund list are built from
                    // list.
                    if (list.size > 0) {
                        txnosaving.visibility = View.GONE
                        createPieChart(binding, list, position)
                        funddata.layoutManager = LinearLayoutManager(itemView.context)
                        funddata.adapter = FundsAdapter(list, position)
                    } else {
                        pieChart.visibility = View.GONE
                    }
                    // The body is expanded on every bind, which overrides any collapse the user
                    // made before the row was recycled.
                    expandableContent.expand()
                    arrow.rotation = 270f
                    // With no ongoing request message, the change button is offered, relabelled to
                    // the cancel text when showFundDistributionInfo is true. When a message
                    // exists, the button is hidden and the message is shown in its place.
                    if (onGoingFDDMessage.isNullOrEmpty()) {
                        if (showFundDistributionInfo == true) {
                            btnFdd.text = itemView.context.getText(R.string.cancel_fund_distribution_request_button_text)
                        }
                        btnFdd.visibility = View.VISIBLE
                        fddMessage.visibility = View.GONE
                        btnFdd.setOnClickListener {
                            val intent =
                                    Intent(itemView.context, FundDistributionChangeActivity::class.java)
                            // The pension extra is added only when pension is non-null, so the
                            // change screen can be started without that key.
                            if (pension != null)
                                intent.putExtra("pension", Gson().toJson(pension))
                            itemView.context.startActivity(intent)
                        }
                    } else {
                        btnFdd.visibility = View.GONE
                        fddMessage.visibility = View.VISIBLE
                        fddMessage.text = onGoingFDDMessage
                    }
                }
                1 -> {
                    // For EGP products the contributions row is shrunk to zero height through its
                    // existing layout params and left unfilled.
                    if (isEGP()) {
                        itemView.layoutParams.height = 0
                        return
                    } else {
                        // The change-request button belongs to the savings row only, so it is
                        // hidden here.
                        btnFdd.visibility = View.GONE
                        binding.txFundsTitle.text =
                                itemView.context.getText(R.string.funds_contribution_distribution_title)
                        // Contribution rows use each fund's stored ratio instead of a computed
                        // share, and keep only non-state funds with a ratio above zero. ratio!! is
                        // read before the state check, so any fund without a ratio throws.
                        fundList!!.forEach { fundModel ->
                            if (fundModel.ratio!! > 0 && fundModel.isStateFund != true) list.add(
                                    fundModel
                            )
                        }
                        header.setOnClickListener {
                            if (expandableContent.isExpanded) {
                                expandableContent.collapse()
                                arrow.rotation = 90f
                            } else {
                                expandableContent.expand()
                                arrow.rotation = 270f
                            }
                        }
                        if (list.size > 0) {
                            txnosaving.visibility = View.GONE
                            createPieChart(binding, list, position)
                            funddata.layoutManager = LinearLayoutManager(itemView.context)
                            funddata.adapter = FundsAdapter(list, position)
                        } else {
                            pieChart.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the state-fund card at position 2, or collapses it for some product types.
     */
    inner class GovernmentDistributionHolder(binding: ListItemGeneralFundGovDistributionBinding) :
            RecyclerView.ViewHolder(binding.root) {
        private val fundName: TextView = binding.txDkFundName
        private val fundPercentage: TextView = binding.txDkPercentage
        private val fundValue: TextView = binding.txDkValue
        private val vieww: View = binding.view13
        private val noSAving: TextView = binding.txFundNoSavingGov
        private val note: TextView = binding.txDkFundNote
        private val _view: ConstraintLayout = binding.root

        fun setData(position: Int) {
            // IGES contracts get their own no-savings text, and the row is both shrunk to zero
            // height and hidden. OKES and all other types only choose the no-savings text, and the
            // method carries on below in every case.
            if (pension?.insrType == ProductTypeEnum.Iges.value) {
                noSAving.text = itemView.context.getString(R.string.funds_no_savings_iges)
                itemView.layoutParams.height = 0
                itemView.visibility = View.GONE
            } else {
                if (pension?.insrType == ProductTypeEnum.Okes.value) {
                    noSAving.text = itemView.context.getString(R.string.funds_no_savings_okes)
                } else {
                    noSAving.text = itemView.context.getString(R.string.funds_no_savings)
                }
            }
            // EGP products collapse this row and stop before any fund data is read.
            if (isEGP()) {
                itemView.layoutParams.height = 0
                return
            } else {
                // When state funds exist, each one in turn fills the same name, percent, value and
                // color views and sets the click handler. With several state funds, the last one
                // in fundList is the one left on screen and opened by a tap.
                val tempList = fundList!!.filter { it.isStateFund == true }
                if (tempList.any()) {
                    if (position == 2) {
                        fundList!!.forEach { fundModel ->
                            if (fundModel.isStateFund == true) {
                                fundName.text = fundModel.name
                                fundPercentage.text = "%${fundModel.ratio!!}"
                                fundValue.setMoneyText(fundModel.accountValue!!)
                                // Tints the swatch's background drawable with SRC_ATOP, using the
                                // fund color or, when that cannot be parsed, the app color
                                // resource.
                                vieww.background.setColorFilter(
                                        try {
                                            Color.parseColor(fundModel.color)
                                        } catch (ex: Exception) {
                                            ContextCompat.getColor(vieww.context, R.color.c181514)
                                        },
                                        PorterDuff.Mode.SRC_ATOP
                                )
                                noSAving.visibility = View.GONE
                                // A tap fetches and shows the details of this fund through
                                // ShowFundDetailHelper, using the fund's id and name.
                                itemView.setOnClickListener {
                                    val showFundDetailHelper = ShowFundDetailHelper(
                                            itemView.context,
                                            fundModel.fundId ?: "",
                                            fundModel.name ?: ""
                                    )
                                    showFundDetailHelper.getFundDetail()
                                }
                            }
                        }

                    }
                } else {
                    // With no state fund, the name, percent, value and swatch are hidden, leaving
                    // only the no-savings text.
                    fundName.visibility = View.GONE
                    fundPercentage.visibility = View.GONE
                    fundValue.visibility = View.GONE
                    vieww.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Shows two side-by-side cards, a Robo card and a savings-calculation card, on every row from
     * position 10 on. The position argument is not used.
     */
    inner class FundTestViewHolder(val view: ListItemTwoTestCardBinding) :
            RecyclerView.ViewHolder(view.root) {
        @SuppressLint("SetTextI18n")
        fun setData(position: Int) {
            view.tcFirstItem.tvTestCardTitle.setTextColor(itemView.context.resources.getColor(R.color.c00b6ae))
            view.tcFirstItem.tvTestCardSubtitle.text =
                    itemView.context.getText(R.string.funds_robo_card_subtitle)
            // TextView.height is given in pixels, not dp, so these text areas take up a different
            // share of the screen on different densities.
            view.tcFirstItem.tvTestCardSubtitle.height = 280
            view.tcFirstItem.tvTestCardTitle.text = itemView.context.getText(R.string.fonmatikrobo)
            view.tcFirstItem.tvTestCardTitle.height = 120
            view.tcFirstItem.vTestCardDivider.setBackgroundColor(itemView.context.resources.getColor(R.color.c00b6ae))
            view.tcFirstItem.ivTestCard.setImageDrawable(
                    ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.robotoolbaricon
                    )
            )
            view.tcSecondItem.tvTestCardTitle.setTextColor(itemView.context.resources.getColor(R.color.c0066b3))
            view.tcSecondItem.tvTestCardSubtitle.text =
                    itemView.context.getText(R.string.funds_besmatik_card_subtitle)
            view.tcSecondItem.tvTestCardSubtitle.height = 280
            view.tcSecondItem.tvTestCardTitle.text =
                    itemView.context.getText(R.string.funds_besmatik_card_title)
            view.tcSecondItem.tvTestCardTitle.height = 120
            view.tcSecondItem.vTestCardDivider.setBackgroundColor(itemView.context.resources.getColor(R.color.c0066b3))
            view.tcSecondItem.ivTestCard.setImageResource(R.drawable.ic_besbirikimhesapla)
            // The second card opens RPSActivity with an activityName extra and the pension as
            // JSON.
            view.tcSecondItem.testCardShadowLayout.setOnClickListener {
                val intent = Intent(itemView.context, RPSActivity::class.java)
                intent.putExtra("activityName", "Fonlarım'a")
                intent.putExtra("pension", Gson().toJson(pension))
                itemView.context.startActivity(intent)
            }
            // Eligibility comes from a response held on the application singleton. autoEligible is
            // true only when that response exists, has an entry whose policyNo equals this
            // pension's, and that entry's flag is true; any null along the way counts as not
            // eligible.
            val baseResponse = (MyApplication.instance)?.mFonmatikRoboEligibleResponse

            val autoEligible =
                    baseResponse?.behList?.find { it.policyNo == pension?.policyNo }?.fonmatikRoboEligible == true
            // The Robo card is removed for sponsored or EGP contracts, or when the contract is not
            // eligible. The remaining card is then stretched to the full constraint width with no
            // left margin and an 8 dp right margin. pension!! requires a pension here.
            if (pension!!.isSponsored() || isEGP() || !autoEligible) {
                view.tcFirstItem.root.visibility = View.GONE
                val layoutParams = view.tcSecondItem.root.layoutParams
                val c = layoutParams as ConstraintLayout.LayoutParams
                c.matchConstraintPercentWidth = 1f
                c.leftMargin = 0
                c.rightMargin = 8.toPx()
            }
            // Opens the Robo flow through RoboHelper. The handler is set even when the card is
            // hidden, but a hidden card cannot be tapped.
            view.tcFirstItem.testCardShadowLayout.setOnClickListener {
                val helper = RoboHelper()
                helper.openRobo(itemView.context)
            }
        }
    }

    /**
     * Serves rows 4 to 9, each a single icon-and-text action chosen by position.
     */
    inner class FundActionHolder(binding: ListItemTextButtonBinding) :
            RecyclerView.ViewHolder(binding.root) {
        private val icon: ImageView = binding.ivActionButton
        private val text: TextView = binding.tvActionButton
        private val baseLayout: ConstraintLayout = binding.listItemTextButtonBaseLayout
        /**
         * The info icon and text are found by id, searching from the top of the view hierarchy
         * that llInfo belongs to.
         */
        private val infoView: View = binding.llInfo.rootView.findViewById(R.id.info_view21)
        private val infoText: TextView =
                binding.llInfo.rootView.findViewById(R.id.tv_action_button_info)
        /**
         * A copy of the row's layout params, taken when the holder is created and before any bind
         * could collapse the row.
         */
        private val defaultLayoutParams =
                RecyclerView.LayoutParams(itemView.layoutParams as RecyclerView.LayoutParams)

        fun setData(position: Int) {
            // Fresh params built from that copy on each bind undo a zero height that row 4 may
            // have set during an earlier use of this recycled holder.
            itemView.layoutParams = RecyclerView.LayoutParams(defaultLayoutParams)
            when (position) {
                4 -> {
                    // Sponsored contracts hide the return-analysis row by zero height. Otherwise
                    // the row opens ReturnAnalysisActivity with the pension under the pension key.
                    if (pension?.isSponsored?.invoke() == true) {
                        itemView.layoutParams.height = 0
                        return
                    } else {
                        icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        itemView.context,
                                        R.drawable.ic_plan_getirileri_2
                                )
                        )
                        text.text = itemView.context.getText(R.string.funds_button1_text)
                        itemView.setOnClickListener {
                            val intent =
                                    Intent(itemView.context, ReturnAnalysisActivity::class.java)
                            intent.putExtra("pension", Gson().toJson(pension))
                            itemView.context.startActivity(intent)
                            return@setOnClickListener
                        }
                    }
                }
                5 -> {
                    icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_fonlar_n_performans
                            )
                    )
                    text.text = itemView.context.getText(R.string.funds_button2_text)
                    itemView.setOnClickListener {
                        val intent = Intent(itemView.context, FundsPerformanceActivity::class.java)
                        // The performance and history rows pass their data under passData, not
                        // under pension.
                        intent.putExtra("passData", Gson().toJson(pension))
                        itemView.context.startActivity(intent)
                        return@setOnClickListener
                    }
                }
                6 -> {
                    // History receives a PensionPutDataProcessHistoryModel wrapping pension, a
                    // null second argument and the fund activity type, serialised as JSON.
                    val intentPensionData =
                            PensionPutDataProcessHistoryModel(
                                    pension,
                                    null,
                                    ProcessHistoryActivityType.ProcessHistoryActivityFund
                            )
                    icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_gecmis_fon_islemler
                            )
                    )
                    text.text = itemView.context.getText(R.string.funds_button3_text)
                    itemView.setOnClickListener {
                        val intent = Intent(itemView.context, ContractHistoryActivity::class.java)
                        intent.putExtra("passData", Gson().toJson(intentPensionData))
                        itemView.context.startActivity(intent)
                        return@setOnClickListener
                    }
                }
                7 -> {
                    icon.setImageDrawable(
                            ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_fon_dagilim_degisikligi
                            )
                    )
                    text.text = itemView.context.getText(R.string.funds_button4_text)
                    // The info icon and text are made visible only when showFundDistributionInfo
                    // is true.
                    if (showFundDistributionInfo == true) {
                        infoText.visibility = View.VISIBLE
                        infoView.visibility = View.VISIBLE
                    }
                    // The change screen gets three extras: the pension JSON when pension is
                    // non-null, the showCancelFddButton flag, and a FreeFundsConfirmModel of
                    // pension and fundList under passData. Building that model needs a non-null
                    // pension at the time of the tap.
                    itemView.setOnClickListener {
                        val intent =
                                Intent(
                                        itemView.context,
                                        FundDistributionChangeActivity::class.java
                                )
                        if (pension != null)
                            intent.putExtra("pension", Gson().toJson(pension))
                        intent.putExtra("showCancelFddButton", showFundDistributionInfo)
                        intent.putExtra(
                                "passData",
                                Gson().toJson(
                                        FreeFundsConfirmModel(
                                                pension!!,
                                                fundList!!
                                        )
                                )
                        )
                        itemView.context.startActivity(intent)
                        return@setOnClickListener
                    }
                }
                8 -> {
                    // Row 8 appears only when the pension has a main comment document URL, and its
                    // title depends on insrType. A tap opens ShowFormActivity with a DemandForm
                    // that has mailing turned off and the URL and title filled in.
                    if (pension?.mainCommentDocumnetUrl != null) {
                        icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        itemView.context,
                                        R.drawable.ic_fb
                                )
                        )
                        val title: String = if (pension?.insrType == 8) {
                            "Aylık Piyasa Bülteni"
                        } else {
                            "AnaYorum"
                        }
                        text.text = title
                        itemView.setOnClickListener {
                            val demandForm = DemandForm()
                            demandForm.hasMailing = false
                            demandForm.url = pension?.mainCommentDocumnetUrl
                            demandForm.description = title
                            // ShowFormDataModel carries the form, a true flag, the same URL again
                            // and the Contract document type.
                            val data = ShowFormDataModel(null, demandForm, true, pension?.mainCommentDocumnetUrl, ShowFormDataDocumentEnum.Contract)
                            val intent = Intent(itemView.context, ShowFormActivity::class.java)
                            intent.putExtra("passData", Gson().toJson(data))
                            itemView.context.startActivity(intent)
                        }
                    } else {
                        // Without a URL, the row's base layout gets zero-size params so it takes
                        // no space.
                        baseLayout.layoutParams = RecyclerView.LayoutParams(0, 0)
                    }
                }
                9 -> {
                    // Row 9 follows row 8 for the fund journal document URL, with a fixed title
                    // and the same zero-size fallback.
                    if (pension?.fundJournalDocumentUrl != null) {
                        icon.setImageDrawable(
                                ContextCompat.getDrawable(
                                        itemView.context,
                                        R.drawable.ic_kesintiler
                                )
                        )
                        text.text = "Fon Bülteni"
                        itemView.setOnClickListener {
                            val demandForm = DemandForm()
                            demandForm.hasMailing = false
                            demandForm.url = pension?.fundJournalDocumentUrl
                            demandForm.description = "Fon Bülteni"
                            val data = ShowFormDataModel(null, demandForm, true, pension?.fundJournalDocumentUrl, ShowFormDataDocumentEnum.Contract)
                            val intent = Intent(itemView.context, ShowFormActivity::class.java)
                            intent.putExtra("passData", Gson().toJson(data))
                            itemView.context.startActivity(intent)
                        }
                    } else {
                        baseLayout.layoutParams = RecyclerView.LayoutParams(0, 0)
                    }
                }
            }
        }
    }


    /**
     * Row 3 restyles the button as an enabled blue button on every bind and opens
     * MoreDetailedFundInformationActivity with the pension as JSON. The position argument is not
     * used.
     */
    inner class MoreDetailedFundInformation(val item: ListItemButtonBinding) :
            RecyclerView.ViewHolder(item.root) {
        fun setData(porsition: Int) {
            val button = item.btnSave
            button.background = ContextCompat.getDrawable(button.context, R.drawable.bg_blue)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.white_text))
            button.text = "Daha Detaylı Fon Bilgileri İçin Tıklayınız."
            button.isEnabled = true
            button.setOnClickListener {
                val intent = Intent(itemView.context, MoreDetailedFundInformationActivity::class.java)
                intent.putExtra("pension", Gson().toJson(pension))
                itemView.context.startActivity(intent)
            }
        }
    }

}
