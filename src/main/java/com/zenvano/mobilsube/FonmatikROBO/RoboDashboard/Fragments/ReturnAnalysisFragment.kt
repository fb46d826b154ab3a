/*
 * Shows a pension account's return analysis in one of three modes chosen by the type argument:
 * Overview, RoboPolicy, or any other value. onCreate reads the arguments from newInstance.
 * initView calls init, which either reuses a preset mResponse or fetches one through
 * returnAnalysis and then runs setupViews. setupViews uses that single response to fill the rate
 * table, the monthly line chart, the per-period bar chart with its fund list, and the summary bar
 * charts, and it wires the info sheets. The fund list headers cycle a sort state held in
 * fundListSortState and fundListHeaderState. mContext is set in onAttach and must exist before any
 * of this runs.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import com.zenvano.mobilsube.databinding.FragmentReturnAnalysisBinding
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters.ReturnAnalysisFundsAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.CustomPercentFormatter
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.ChartTwoLineXAxisRenderer
import com.zenvano.mobilsube.presentation.ui.CustomViews.TableRobo1
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.CustomViews.TableRobo3
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.FundHeaderItemType
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.ReturnAnalysisTabType
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.RoboSelectedAccounts
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.SortType
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.ReturnAnalysisDateValueFormatter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.ReturnAnalysisLineMarker
import com.zenvano.mobilsube.Fragments.BaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.visibleAnim
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.VisibilityEnum
import com.zenvano.mobilsube.data.dto.commonModels.Funds
import com.zenvano.mobilsube.data.dto.commonModels.TimeWeightedReturn
import com.zenvano.mobilsube.data.dto.models.Robo.RoboReturnAnalysisRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboReturnAnalysisResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bundle keys for the arguments. newInstance and onCreate write and read the same literal strings
 * rather than these constants, so renaming a key means changing it in all three places.
 */
private const val ROBO_SELECTECT_ACC = "ROBO_SELECTECT_ACC"
private const val POLICY_OR_EGN_NO = "policy_no"
private const val TYPE = "type"

/**
 * Meant to be created through newInstance, so that onCreate finds its arguments.
 */
class ReturnAnalysisFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Every set-up method touches it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentReturnAnalysisBinding
    /**
     * Sent as policyNo in the request, except in Overview. It is also the key used to find the
     * matching account in besListHolder.
     */
    private var policyNoOrEgn: String? = null
    /**
     * An int argument with no matching enum value leaves this null. A null type then follows the
     * branches for neither Overview nor RoboPolicy throughout.
     */
    private var type: ReturnAnalysisTabType? = null
    /**
     * A caller may assign this before the view is set up, and then init draws from it without a
     * network call. Otherwise getReturnAnalysis fills it on success.
     */
    var mResponse: RoboReturnAnalysisResponse? = null
    var contractEntryDate: String? = null
    /**
     * Null when no enum value matches the stored int; getInt returns 0 for an absent key.
     * temlikMessage hides its notice in that case.
     */
    var roboSelectedAccounts: RoboSelectedAccounts? = null
    override fun initView() {
        init()
    }

    /**
     * Every later mContext!! relies on this assignment having already run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            policyNoOrEgn = it.getString("policy_no")
            // values().find compares each enum's value with the stored int, and no match gives
            // null.
            type = ReturnAnalysisTabType.values().find { t -> t.value == it.getInt("type") }
            roboSelectedAccounts = RoboSelectedAccounts.values().find { t -> t.value == it.getInt("ROBO_SELECTECT_ACC") }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentReturnAnalysisBinding.inflate(inflater, container, false)
        return binding.root

    }


    /**
     * Performs the set-up that needs no response data: the explanation panel, hiding columns by
     * type, blank no-data texts and the temlik notice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupExplanations()
        // Before any data exists, Overview keeps only the annualized column. The periodic cells,
        // entry-date icon, periodic chart and simple-return block are hidden, and the entry label
        // gets fixed text. A preset mResponse skips this hiding.
        if (mResponse == null && type == ReturnAnalysisTabType.Overview) {
            binding.ivContractEntryDate.visibility = View.GONE
            binding.tvContractEntryDate.text = "Sisteme Girişten İtibaren"
            binding.tvContractPeriodicRate.visibility = View.GONE
            binding.tvThreeMonthPeriodicRate.visibility = View.GONE
            binding.tvSixMonthPeriodicRate.visibility = View.GONE
            binding.tvTwelveMonthPeriodicRate.visibility = View.GONE
            binding.llChartPeriodic.visibility = View.GONE
            binding.cwChartPeriodic.visibility = View.GONE
            binding.llSimpleReturn.visibility = View.GONE
        }

        // The robo-only rows stay visible only for RoboPolicy. A null type hides them too.
        if (type != ReturnAnalysisTabType.RoboPolicy) {
            binding.llRoboEntryDate.visibility = View.GONE
            binding.tvRoboPeriodicRate.visibility = View.GONE
            binding.tvRoboAnnualizedRate.visibility = View.GONE
            binding.tvTimeWeightedExplanation.visibility = View.GONE
            binding.staticTableThird.visibility = View.GONE
        }

        // A blank no-data text keeps the charts empty instead of showing the library's default
        // message while the request runs or when a chart gets no data.
        binding.lcReturnAnalysis.setNoDataText("")
        binding.bcReturnAnalysis.setNoDataText("")
        binding.bcMoneyWeighted.setNoDataText("")
        binding.bcMoneyWeighted2.setNoDataText("")
        // Reads roboSelectedAccounts and the cached main page data, not mResponse, so it can run
        // before the request completes.
        temlikMessage()

    }

    /**
     * With a preset response the views are drawn at once. Otherwise setupViews runs later from the
     * network callback.
     */
    fun init() {
        if (mResponse != null) {
            setupViews()
        } else {
            getReturnAnalysis()
        }
    }

    private fun getReturnAnalysis() {
        // Overview sends only pid. Every other type, including null, also sends the policy number.
        val request = RoboReturnAnalysisRequest()
        request.pid = MyApplication.instance?.pid
        if (type != ReturnAnalysisTabType.Overview) {
            request.policyNo = policyNoOrEgn
        }


        // Dismissed on both the response path and the failure path.
        val dialog = DialogUtils.createLoadingDialog(mContext!!)

        // call is null when ApiClient.client is null, and then no request is made.
        var call = ApiClient.client?.create(ApiInterface::class.java)?.returnAnalysis(request)

        if (call != null) {
            // The trailing lambda reruns getReturnAnalysis from the start, with a new request and
            // a new dialog. RequestBuilder decides when it is invoked.
            RequestBuilder(call, mContext!!, object : Callback<RoboReturnAnalysisResponse> {
                override fun onResponse(call: Call<RoboReturnAnalysisResponse>, response: Response<RoboReturnAnalysisResponse>) {
                    if (response.isSuccessful) {
                        // The views are filled only when both the HTTP status and the body's
                        // success flag report success. Otherwise mResponse keeps its value and
                        // only the dialog is dismissed.
                        if (response.body()?.success!!) {
                            mResponse = response.body()
                            setupViews()
                        }
                    }
                    dialog.controlledDismiss()
                }

                override fun onFailure(call: Call<RoboReturnAnalysisResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                }
            }, {
                getReturnAnalysis()
            })
        }

    }

    /**
     * Draws everything from mResponse in this order: table, line chart, per-period bar chart,
     * summary bar charts, then the info buttons and the warning text.
     */
    private fun setupViews() {
        setupTable()
        setupLineChart()
        setupTimeWeightedBarChart()
        setupSpinner()
        // ivTimeWeightedInfo and ivPortfolioInfo share one text. ivPortfolioInfo2 and
        // ivReturnRoboInfo each have their own.
        binding.ivTimeWeightedInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(mContext!!, "Bireysel emeklilik hesabınızda elde ettiğiniz devlet katkısı hariç toplam getirinin, yatırıma yönlenen toplam ödemelerinize oranıdır.")
        }
        binding.ivPortfolioInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(mContext!!, "Bireysel emeklilik hesabınızda elde ettiğiniz devlet katkısı hariç toplam getirinin, yatırıma yönlenen toplam ödemelerinize oranıdır.")
        }
        binding.ivPortfolioInfo2.setOnClickListener {
            DialogUtils.showInfoBottomSheet(mContext!!, "Bugüne kadar yaptığınız ödemelerin 1 yıldaki ortalama getiri oranıdır.")
        }

        binding.ivReturnRoboInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(mContext!!, "Emeklilik fonlarınızın bir dönemde elde ettiği getirinin, dönem başındaki fon değerlerine oranıdır.")
        }
        // The cached account whose policyNo equals the argument. It is null when that data is
        // absent or no account matches, which leaves the date sheets unwired.
        var model = MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder?.firstOrNull { it.policyNo == policyNoOrEgn }
        // Overview has no single contract, so the entry-date icon and the text's drawables are
        // removed.
        if (type == ReturnAnalysisTabType.Overview) {
            binding.ivContractEntryDate.visibility = View.GONE
            binding.tvContractEntryDate.setCompoundDrawables(null, null, null, null)
        } else if (type == ReturnAnalysisTabType.RoboPolicy) {
            // Tapping shows roboRegistrationDate formatted directly, or an empty sheet when it is
            // null. In contrast, effectiveDate below is parsed with toDate before formatting.
            binding.tvRoboEntryDate.setOnClickListener {
                if (model != null) {
                    DialogUtils.showInfoBottomSheet(
                        mContext!!,
                        model.roboRegistrationDate?.toShortStringTextDate() ?: ""
                    )
                }
            }

        }
        if (model != null) {
            // Wired for every type, including Overview, where the icon itself is hidden.
            binding.ivContractEntryDate.setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    mContext!!,
                    model.effectiveDate?.toDate()?.toShortStringTextDate() ?: ""

                )
            }
        }

        infoButton()
        infoMessage()
    }

    /**
     * Each cell gets "%" plus the value with two decimals, so 3.5 becomes %3.50 and 0 becomes
     * %0.00. A null value leaves that cell's existing text unchanged.
     */
    private fun setupTable() {
        var decimalFormat = DecimalFormat("#0.00")
        // Overview fills only the annualized column, from the *Total fields. Its periodic cells
        // are hidden in onViewCreated when no response was preset.
        if (type == ReturnAnalysisTabType.Overview) {
            mResponse?.moneyWeightedReturn?.let {
                it.sincePolicyRegistrationTotal?.let {
                    binding.tvContractAnnualizedRate.text = "%" + decimalFormat.format(it)
                }
                it.lastThreeMonthsTotal?.let {
                    binding.tvThreeMonthAnnualizedRate.text = "%" + decimalFormat.format(it)
                }
                it.lastSixMonthsTotal?.let {
                    binding.tvSixMonthAnnualizedRate.text = "%" + decimalFormat.format(it)
                }
                it.lastTwelveMonthsTotal?.let {
                    binding.tvTwelveMonthAnnualizedRate.text = "%" + decimalFormat.format(it)
                }
            }
        } else if (type == ReturnAnalysisTabType.RoboPolicy) {
            // RoboPolicy first fills the since-robo-registration pair, then the shared policy
            // rows.
            mResponse?.let {
                it.portfolioReturn?.sinceRoboRegistration?.let {
                    binding.tvRoboPeriodicRate.text = "%" + decimalFormat.format(it)
                }
                it.moneyWeightedReturn?.sinceRoboRegistration?.let {
                    binding.tvRoboAnnualizedRate.text = "%" + decimalFormat.format(it)
                }
            }
            fillTable(decimalFormat)
        } else {
            // Any other type, including null, fills only the shared policy rows.
            fillTable(decimalFormat)
        }


    }


    /**
     * Writes each period as a pair of cells: portfolioReturn into the periodic cell and
     * moneyWeightedReturn into the annualized cell. The periods are since registration, 12, 6 and
     * 3 months.
     */
    private fun fillTable(decimalFormat: DecimalFormat) {
        mResponse?.let {
            it.portfolioReturn?.sincePolicyRegistration?.let {
                binding.tvContractPeriodicRate.text = "%" + decimalFormat.format(it)
            }
            it.moneyWeightedReturn?.sincePolicyRegistration?.let {
                binding.tvContractAnnualizedRate.text = "%" + decimalFormat.format(it)
            }
            it.portfolioReturn?.lastTwelveMonths?.let {
                binding.tvTwelveMonthPeriodicRate.text = "%" + decimalFormat.format(it)
            }
            it.moneyWeightedReturn?.lastTwelveMonths?.let {
                binding.tvTwelveMonthAnnualizedRate.text = "%" + decimalFormat.format(it)
            }
            it.portfolioReturn?.lastSixMonths?.let {
                binding.tvSixMonthPeriodicRate.text = "%" + decimalFormat.format(it)
            }
            it.moneyWeightedReturn?.lastSixMonths?.let {
                binding.tvSixMonthAnnualizedRate.text = "%" + decimalFormat.format(it)
            }
            it.portfolioReturn?.lastThreeMonths?.let {
                binding.tvThreeMonthPeriodicRate.text = "%" + decimalFormat.format(it)
            }
            it.moneyWeightedReturn?.lastThreeMonths?.let {
                binding.tvThreeMonthAnnualizedRate.text = "%" + decimalFormat.format(it)
            }
        }
    }

    /**
     * Plots monthly portfolio returns over time. Overview hides the whole chart and returns at
     * once. A null monthlyPortfolioReturns hides only the card, not the title row.
     */
    private fun setupLineChart() {
        if (type == ReturnAnalysisTabType.Overview) {
            binding.llReturnAnalysisLinechart.visibility = View.GONE
            binding.cwReturnAnalysisLinechart.visibility = View.GONE
            return
        }

        mResponse?.portfolioReturn?.monthlyPortfolioReturns?.let { monthlyPortfolioReturn ->

            hideBarChartGrid(binding.lcReturnAnalysis)
            val lineEntries = arrayListOf<Entry>()
            val timestamps = ArrayList<Long>()
            // Sorting by parsed date makes the line run left to right. Every element needs a
            // non-null accountValueDate and _return because of the !! below. A date that toDate
            // turns into null is plotted at x = 0.
            monthlyPortfolioReturn.sortedBy { it.accountValueDate?.toDate() }.forEach {
                val accountValueDate = it.accountValueDate!!
                var time = accountValueDate.toDate()?.time ?: 0L
                var return_ = it._return!!.toFloat()
                // x is the epoch time in milliseconds stored as a Float. Near 1.7e12 ms a Float
                // steps by 2^17 ms, about 131 s, which is coarse but fine for monthly points. The
                // exact Long values go into timestamps for the axis formatter.
                lineEntries.add(Entry(time.toFloat(), return_))
                timestamps.add(time)
            }
            // This data set label never appears, because hideBarChartGrid turns the line chart's
            // legend off.
            val lineDataSet = LineDataSet(lineEntries, "Total assets")
            lineDataSet.color = Color.parseColor("#0066b3")
            lineDataSet.values = lineEntries
            // The line uses cubic smoothing and a gradient fill, with no dots or value labels. The
            // selected point is marked by a black vertical line only, because the horizontal
            // highlight is off.
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            lineDataSet.setDrawFilled(true)
            lineDataSet.setDrawCircles(false)
            lineDataSet.lineWidth = 2.0f
            lineDataSet.setDrawFilled(true)
            if (Utils.getSDKInt() >= 18) {

                // fill drawable only supported on api level 18 and above
                var drawable = ContextCompat.getDrawable(mContext!!, R.drawable.blue_gradient)
                lineDataSet.fillDrawable = drawable
            }
            lineDataSet.setDrawValues(false)
            lineDataSet.setDrawIcons(false)
            lineDataSet.highLightColor = Color.parseColor("#000000")
            lineDataSet.highlightLineWidth = 1.5f
            lineDataSet.setDrawHorizontalHighlightIndicator(false)

            val dataSets: MutableList<ILineDataSet> = arrayListOf(lineDataSet)
            val lineData = LineData(dataSets)
            lineData.setValueTextSize(10f)
            // The formatter and the two-line renderer are set on the chart's own x axis, which
            // hideBarChartGrid has already placed at the bottom.
            binding.lcReturnAnalysis.xAxis.valueFormatter = ReturnAnalysisDateValueFormatter(timestamps)
            binding.lcReturnAnalysis.data = lineData
            binding.lcReturnAnalysis.notifyDataSetChanged()
            binding.lcReturnAnalysis.invalidate()
            // notifyDataSetChanged recomputes the axis ranges for the new data. animateY then
            // grows the line vertically over 2000 ms.
            binding.lcReturnAnalysis.animateY(2000)
            binding.lcReturnAnalysis.setXAxisRenderer(ChartTwoLineXAxisRenderer(binding.lcReturnAnalysis.viewPortHandler, binding.lcReturnAnalysis.xAxis, binding.lcReturnAnalysis.getTransformer(YAxis.AxisDependency.LEFT)))
            // The marker inflates tv_chart_marker and is drawn at the highlighted point.
            val marker = ReturnAnalysisLineMarker(mContext!!, R.layout.tv_chart_marker)
            binding.lcReturnAnalysis.marker = marker

            // Both selection callbacks are empty. A touch still highlights the point and shows the
            // marker.
            binding.lcReturnAnalysis.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                }

                override fun onNothingSelected() {
                }
            })
        } ?: kotlin.run { binding.cwReturnAnalysisLinechart.visibility = View.GONE }
    }

    /**
     * Gives a line chart (first argument) or a bar chart (second argument) a plain look: no right
     * axis, grid, zoom, description or legend, the x axis at the bottom and 10 extra bottom
     * offset. A call with a single BarChart resolves to the one-parameter overload further down,
     * not this one.
     */
    private fun hideBarChartGrid(barChart: LineChart? = null, barChart2: BarChart? = null) {
        barChart?.let {
            barChart.axisRight.isEnabled = false

            barChart.axisRight.setGridLineWidth(0f)
            barChart.axisRight.setGridLineWidth(0f)
            barChart.xAxis.setGridLineWidth(0f)
            barChart.setScaleEnabled(false)
            barChart.description.isEnabled = false

            barChart.axisLeft.setDrawGridLines(false)
            barChart.xAxis.setDrawGridLines(false)
            barChart.legend.setWordWrapEnabled(true)
            barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            barChart.setExtraOffsets(0f, 0f, 0f, 10f)
            barChart.legend.isEnabled = false
        }
        barChart2?.let {
            val barChart = barChart2
            barChart.axisRight.isEnabled = false
            barChart.axisRight.setGridLineWidth(0f)
            barChart.axisRight.setGridLineWidth(0f)
            barChart.xAxis.setGridLineWidth(0f)
            barChart.setScaleEnabled(false)
            barChart.description.isEnabled = false
            barChart.xAxis.setDrawGridLines(false)
            barChart.legend.setWordWrapEnabled(true)
            barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            // In the bar chart branch both axes start at 0 and a thin gray zero line is drawn.
            barChart.axisLeft.axisMinimum = 0f
            barChart.xAxis.axisMinimum = 0f
            barChart.setExtraOffsets(0f, 0f, 0f, 10f)
            barChart.legend.isEnabled = false
            val yAxis = barChart.axisLeft
            yAxis.setDrawZeroLine(true)
            yAxis.zeroLineColor = Color.GRAY
            yAxis.zeroLineWidth = 0.7f
        }

    }

    /**
     * Draws one bar per time-weighted period. Below it, it shows the fund list and sortable header
     * for a selected period, starting with the last one. A null or empty list, or Overview, hides
     * the fund bucket block instead.
     */
    private fun setupTimeWeightedBarChart() {
        mResponse?.timeWeightedReturn?.let { timeWeightedList ->
            if (timeWeightedList.isNullOrEmpty()) {
                binding.llFundBucket.visibility = View.GONE
                binding.cwFundBucket.visibility = View.GONE
                return
            }
            if (type == ReturnAnalysisTabType.Overview) {
                binding.llFundBucket.visibility = View.GONE
                binding.cwFundBucket.visibility = View.GONE
                return
            }
            hideBarChartGrid(binding.bcReturnAnalysis)
            // Each period gets its own BarDataSet holding one entry, so each bar can have its own
            // colour.
            val barEntryList = ArrayList<BarDataSet>()
            // Bars sit at x = index + 1, since index + 1.toFloat() is index + 1f. The first period
            // is therefore at x = 1 and x = 0 stays empty. fundBucketReturn must be non-null.
            timeWeightedList.forEachIndexed() { index, it ->
                val list = listOf(
                    BarEntry(
                        index + 1.toFloat(),
                        it.fundBucketReturn!!.toFloat()
                    )
                )
                val barDataSet = BarDataSet(list, "")
                barDataSet.values = list
                var colors = mContext!!.resources.getStringArray(R.array.overviewColors)
                // The colour for position index comes from overviewColors. Periods beyond that
                // array's length are drawn black.
                var color = if (colors.size > index) Color.parseColor(colors[index]) else ContextCompat.getColor(mContext!!, R.color.Black)
                barDataSet.color = color
                barEntryList.add(barDataSet)
            }

            val barData = BarData(barEntryList)
            barData.setValueTextSize(10f)
            // barWidth is in x-axis units, so each bar fills 0.2 of the 1-unit step between
            // periods.
            barData.barWidth = 0.2f
            barData.setValueFormatter(CustomPercentFormatter())
            // Index 0 is blank to match the empty x = 0 slot, so x = 1 shows "Dönem 1". getOrElse
            // gives an empty label for positions past 3.
            val labels = arrayListOf("", "Dönem 1", "Dönem 2", "Dönem 3")
            // x axis shows the period label for each bar position
            binding.bcReturnAnalysis.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return labels.getOrElse(value.toInt()) { "" }
                }
            }
            // A granularity of 1 keeps the labels on whole positions, one per bar.
            binding.bcReturnAnalysis.xAxis.granularity = 1f
            binding.bcReturnAnalysis.legend.isEnabled = false
            binding.bcReturnAnalysis.data = barData
            binding.bcReturnAnalysis.axisLeft.setDrawZeroLine(true)


            binding.bcReturnAnalysis.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // Subtracting 1 from e.x maps the bar back to its list index, so tapping the
                    // bar at x = 2 shows the second period. The risk text always comes from the
                    // first period's riskBucket.
                    val item = mResponse?.timeWeightedReturn?.get(e!!.x.toInt() - 1)
                    binding.tvPeriod.text =
                        "Dönem ${e!!.x.toInt()}: ${item?.fromDate?.toDate()?.toShortStringTextDate() ?: ""}-${item?.toDate?.toDate()?.toShortStringTextDate() ?: ""} aralığını kapsar"
                    binding.tvReturnCharacter.text = "Yatırımcı Karakteri: ${getRisk(mResponse?.timeWeightedReturn?.get(0)?.riskBucket)}"
                    val list = item?.funds ?: arrayListOf()
                    // Rebuilding the list and header for the tapped period resets any sort that
                    // was active.
                    setupTimeWeightedFundList(list)
                    setupFundTable(item)
                }

                override fun onNothingSelected() {

                }

            })


            // Sets the initial state: highlightValue is given x = 0 and the last data set index.
            // The caption, risk text, fund list and header are then filled directly from the last
            // period.
            timeWeightedList?.let {
                if (it.isNullOrEmpty()) {
                    return
                }
                binding.bcReturnAnalysis.highlightValue((0f), it.size - 1, 0)
                binding.tvPeriod.text =
                    "Dönem ${it.size}: ${it.last().fromDate?.toDate()?.toShortStringTextDate() ?: ""}-${it.last().toDate?.toDate()?.toShortStringTextDate() ?: ""} aralığını kapsar"
                binding.tvReturnCharacter.text = "Yatırımcı Karakteri: ${getRisk(mResponse?.timeWeightedReturn?.get(0)?.riskBucket)}"

                val list = it.last().funds ?: arrayListOf()
                setupTimeWeightedFundList(list)
                setupFundTable(it.last())

            }
            // Redraws with the new data and highlight.
            binding.bcReturnAnalysis.invalidate()
        } ?: kotlin.run {
            // A null timeWeightedReturn hides the block in the same way as the empty case.
            binding.llFundBucket.visibility = View.GONE
            binding.cwFundBucket.visibility = View.GONE
        }
    }

    /**
     * Maps riskBucket values 1 to 5 to the label shown after "Yatırımcı Karakteri:". Null or any
     * other value gives "", so the caption then ends right after the colon.
     */
    private fun getRisk(riskBucket: Int?): String {
        return when (riskBucket) {
            1 -> "Temkinli"
            2 -> "Dengeli"
            3 -> "Cesur"
            4 -> "Yetkin"
            5 -> "Bilge"
            else -> ""
        }
    }

    /**
     * Attaches a new adapter on every call. Sorting works by passing a reordered list here rather
     * than changing an existing adapter's data.
     */
    private fun setupTimeWeightedFundList(list: List<Funds>) {
        binding.rvTimeWeighted.layoutManager = LinearLayoutManager(mContext)
        binding.rvTimeWeighted.adapter = ReturnAnalysisFundsAdapter(list)
    }

    /**
     * Fills the summary bar charts. Overview draws only bcMoneyWeighted2, from the *Total fields,
     * and passes false as the last argument because type is Overview there. Every other type draws
     * moneyWeightedReturn into bcMoneyWeighted2 and portfolioReturn into bcMoneyWeighted. Missing
     * values become 0.0, which setupBarChart treats as no bar, except for
     * since-policy-registration.
     */
    private fun setupSpinner() {
        if (type == ReturnAnalysisTabType.Overview) {
            setupBarChart(
                binding.bcMoneyWeighted2,
                mResponse?.moneyWeightedReturn?.lastThreeMonthsTotal ?: 0.0,
                mResponse?.moneyWeightedReturn?.lastSixMonthsTotal ?: 0.0,
                mResponse?.moneyWeightedReturn?.lastTwelveMonthsTotal ?: 0.0,
                mResponse?.moneyWeightedReturn?.sincePolicyRegistrationTotal ?: 0.0,
                mResponse?.moneyWeightedReturn?.sinceRoboRegistrationTotal ?: 0.0,
                type == ReturnAnalysisTabType.RoboPolicy
            )
        } else {
            setupBarChart(
                binding.bcMoneyWeighted2,
                mResponse?.moneyWeightedReturn?.lastThreeMonths ?: 0.0,
                mResponse?.moneyWeightedReturn?.lastSixMonths ?: 0.0,
                mResponse?.moneyWeightedReturn?.lastTwelveMonths ?: 0.0,
                mResponse?.moneyWeightedReturn?.sincePolicyRegistration ?: 0.0,
                mResponse?.moneyWeightedReturn?.sinceRoboRegistration ?: 0.0,
                type == ReturnAnalysisTabType.RoboPolicy
            )

            setupBarChart(
                binding.bcMoneyWeighted,
                mResponse?.portfolioReturn?.lastThreeMonths ?: 0.0,
                mResponse?.portfolioReturn?.lastSixMonths ?: 0.0,
                mResponse?.portfolioReturn?.lastTwelveMonths ?: 0.0,
                mResponse?.portfolioReturn?.sincePolicyRegistration ?: 0.0,
                mResponse?.portfolioReturn?.sinceRoboRegistration ?: 0.0,
                type == ReturnAnalysisTabType.RoboPolicy
            )
        }

        // The six-month and twelve-month rows are hidden when the non-Total money-weighted value
        // is null or exactly 0.0. This check uses the non-Total fields in every mode, Overview
        // included.
        if (mResponse?.moneyWeightedReturn?.lastSixMonths == null || mResponse?.moneyWeightedReturn?.lastSixMonths == 0.0) {
            binding.tvSixMonthPeriodicRate.visibility = View.GONE
            binding.tvSixMonthPeriodicRateTopView.visibility = View.GONE
            binding.tvSixMonthAnnualizedRate.visibility = View.GONE
            binding.tvSixMonthAnnualizedRateTopView.visibility = View.GONE
            binding.tvSixMonthPeriodicRateText.visibility = View.GONE
            binding.tvSixMonthPeriodicRateTextTopView.visibility = View.GONE
        }

        if (mResponse?.moneyWeightedReturn?.lastTwelveMonths == null || mResponse?.moneyWeightedReturn?.lastTwelveMonths == 0.0) {
            binding.tvTwelveMonthAnnualizedRate.visibility = View.GONE
            binding.tvTwelveMonthAnnualizedRateTopView.visibility = View.GONE
            binding.tvTwelveMonthPeriodicRate.visibility = View.GONE
            binding.tvTwelveMonthPeriodicRateTopView.visibility = View.GONE
            binding.tvTwelveMonthPeriodicRateText.visibility = View.GONE
            binding.tvTwelveMonthPeriodicRateTextTopView.visibility = View.GONE
        }

    }

    /**
     * Wires the expandable explanation panel and adds the static robo tables. The icon is chosen
     * from the state before the toggle: an expanded panel is about to collapse, so it gets the add
     * icon, and a collapsed one gets the remove icon.
     */
    private fun setupExplanations() {
        binding.llExplanation.setOnClickListener {
            var img2 = ContextCompat.getDrawable(mContext!!, if (binding.elExplanation.isExpanded) R.drawable.ic_add_black_24dp else R.drawable.ic_remove_black_24dp)
            binding.ivExplanationExpand.setImageDrawable(img2!!)
            binding.elExplanation.isExpanded = !binding.elExplanation.isExpanded
        }

        val firstTable = TableRobo1(mContext!!)
        val thirdTable = TableRobo3(mContext!!)
        // -1 is MATCH_PARENT for both width and height.
        firstTable.setLayoutParams(LinearLayout.LayoutParams(-1, -1))
        thirdTable.setLayoutParams(LinearLayout.LayoutParams(-1, -1))
        // Runs from onViewCreated on a freshly inflated binding, so each table is added once per
        // view.
        binding.staticTableFirst.addView(firstTable)
        binding.staticTableThird.addView(thirdTable)
    }


    /**
     * Resets the header to its unsorted look and state, and binds the three header taps to this
     * period's funds. Tapping a header other than the last one used restarts that header at
     * Default, so its first tap sorts ascending. A null period or null funds makes the taps do
     * nothing.
     */
    private fun setupFundTable(timeWeighted: TimeWeightedReturn?) {
        resetSortIcons()

        fundListSortState = SortType.Default
        binding.headerFundDistTimeWeighted.tvHeadFund.text = "Fon Adı"
        binding.headerFundDistTimeWeighted.tvHeadAmount.text = "Getiri"
        binding.headerFundDistTimeWeighted.llHeadFund.setOnClickListener {
            timeWeighted?.funds?.let {
                if (fundListHeaderState != FundHeaderItemType.Fund) {
                    fundListSortState = SortType.Default
                }
                sortByName(it)
            }
        }

        binding.headerFundDistTimeWeighted.llHeadAmount.setOnClickListener {
            timeWeighted?.funds?.let {
                if (fundListHeaderState != FundHeaderItemType.Amount) {
                    fundListSortState = SortType.Default
                }
                sortByAmount(it)

            }
        }

        binding.headerFundDistTimeWeighted.llHeadWeight.setOnClickListener {
            timeWeighted?.funds?.let {
                if (fundListHeaderState != FundHeaderItemType.Weight) {
                    fundListSortState = SortType.Default
                }
                sortByWeight(it)
            }
        }
    }

    /**
     * Sort state shared by the three headers. fundListSortState is the step reached, and
     * fundListHeaderState is the header it belongs to.
     */
    var fundListSortState = SortType.Default
    var fundListHeaderState = FundHeaderItemType.Fund
    /**
     * Advances the name sort by one step: Default to A–Z, Ascending to Z–A, and Descending back to
     * the order the list was given. It shows the matching icon for each step. Null names come
     * first in A–Z and last in Z–A, as with the name comparators.
     */
    private fun sortByName(list: List<Funds>) {
        resetSortIcons()
        var sortedList = list
        when (fundListSortState) {
            SortType.Default -> {
                sortedList = list.sortedBy { it.fundName }
                fundListSortState = SortType.Ascending
                binding.headerFundDistTimeWeighted.tvHeadFund.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDistTimeWeighted.ivHeadFund.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortup))
            }
            SortType.Ascending -> {
                sortedList = list.sortedByDescending { it.fundName }
                fundListSortState = SortType.Descending
                binding.headerFundDistTimeWeighted.tvHeadFund.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDistTimeWeighted.ivHeadFund.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortdown))
            }
            SortType.Descending -> {
                fundListSortState = SortType.Default
                binding.headerFundDistTimeWeighted.tvHeadFund.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
                binding.headerFundDistTimeWeighted.ivHeadFund.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
            }
        }
        fundListHeaderState = FundHeaderItemType.Fund

        setupTimeWeightedFundList(sortedList)
    }

    /**
     * Follows the same three-step cycle as sortByName, keyed on _return and shown on the amount
     * header.
     */
    private fun sortByAmount(list: List<Funds>) {
        resetSortIcons()
        var sortedList = list
        when (fundListSortState) {
            SortType.Default -> {
                sortedList = list.sortedBy { it._return }
                fundListSortState = SortType.Ascending
                binding.headerFundDistTimeWeighted.tvHeadAmount.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDistTimeWeighted.ivHeadAmount.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortup))
            }
            SortType.Ascending -> {
                sortedList = list.sortedByDescending { it._return }
                fundListSortState = SortType.Descending
                binding.headerFundDistTimeWeighted.tvHeadAmount.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDistTimeWeighted.ivHeadAmount.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortdown))
            }
            SortType.Descending -> {
                fundListSortState = SortType.Default
                binding.headerFundDistTimeWeighted.tvHeadAmount.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
                binding.headerFundDistTimeWeighted.ivHeadAmount.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
            }
        }
        fundListHeaderState = FundHeaderItemType.Amount
        setupTimeWeightedFundList(sortedList)
    }

    /**
     * Follows the same cycle keyed on percentage and shown on the weight header. For example,
     * three taps on weight give ascending, then descending, then the period's original order.
     */
    private fun sortByWeight(list: List<Funds>) {
        resetSortIcons()
        var sortedList = list
        when (fundListSortState) {
            SortType.Default -> {
                sortedList = list.sortedBy { it.percentage }
                fundListSortState = SortType.Ascending
                binding.headerFundDistTimeWeighted.tvHeadWeight.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDistTimeWeighted.ivHeadWeight.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortup))
            }
            SortType.Ascending -> {
                sortedList = list.sortedByDescending { it.percentage }
                fundListSortState = SortType.Descending
                binding.headerFundDistTimeWeighted.tvHeadWeight.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDistTimeWeighted.ivHeadWeight.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortdown))
            }
            SortType.Descending -> {
                fundListSortState = SortType.Default
                binding.headerFundDistTimeWeighted.tvHeadWeight.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
                binding.headerFundDistTimeWeighted.ivHeadWeight.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
            }
        }
        fundListHeaderState = FundHeaderItemType.Weight

        setupTimeWeightedFundList(sortedList)
    }

    /**
     * Returns all three headers to black text and the neutral sort icon. Each sort method calls
     * this first, so only the tapped header ends up highlighted.
     */
    private fun resetSortIcons() {
        binding.headerFundDistTimeWeighted.tvHeadFund.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
        binding.headerFundDistTimeWeighted.tvHeadAmount.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
        binding.headerFundDistTimeWeighted.tvHeadWeight.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
        binding.headerFundDistTimeWeighted.ivHeadFund.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
        binding.headerFundDistTimeWeighted.ivHeadAmount.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
        binding.headerFundDistTimeWeighted.ivHeadWeight.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
    }

    /**
     * Builds one single-entry data set per return figure, in the order since-policy, since-robo,
     * 12, 6 and 3 months. Each set has its own legend label and uses overviewColors entries 0 to
     * 4, so that array needs at least five entries. A value of exactly 0.0 adds no bar, except
     * sincePolicyRegistration, which is always drawn at x = 0.
     */
    private fun setupBarChart(barChart: BarChart, lastThreeMonths: Double, lastSixMonth: Double, lastTwelveMonth: Double, sincePolicyRegistration: Double, sinceRoboRegistration: Double, isRobo: Boolean) {
        // The first bar's legend label depends on isRobo.
        var policyValue = if (isRobo) "Sözleşme Başlangıcından İtibaren" else "Sisteme Girişten İtibaren"
        var i = 0f
        val barEntryList = ArrayList<BarDataSet>()
        val list = arrayListOf(
            BarEntry(
                i,
                sincePolicyRegistration.toFloat()
            )
        )
        val barDataSet = BarDataSet(list, policyValue)
        var colors = mContext!!.resources.getStringArray(R.array.overviewColors)
        barDataSet.color = Color.parseColor(colors[0])
        barEntryList.add(barDataSet)
        // Only for robo does the since-robo bar move to the next slot. Otherwise it keeps i = 0
        // and shares x = 0 with the first bar. With all values non-zero, isRobo true gives x = 0,
        // 1, 2, 3, 4 and isRobo false gives 0, 0, 1, 2, 3.
        if (sinceRoboRegistration != 0.0) {
            if (isRobo) ++i
            val list2 = arrayListOf(
                BarEntry(
                    i,
                    sinceRoboRegistration.toFloat()
                )
            )
            val barDataSet2 = BarDataSet(list2, "Fonmatik ROBO'ya Girişten İtibaren")
            colors = mContext!!.resources.getStringArray(R.array.overviewColors)
            barDataSet2.color = Color.parseColor(colors[1])

            barEntryList.add(barDataSet2)
        }


        // Each remaining non-zero figure takes the next slot, so a skipped period leaves no gap.
        if (lastTwelveMonth != 0.0) {
            i++
            val list3 = arrayListOf(
                BarEntry(
                    i,
                    lastTwelveMonth.toFloat()
                )
            )
            val barDataSet3 = BarDataSet(list3, "Son 12 Aylık")
            colors = mContext!!.resources.getStringArray(R.array.overviewColors)
            barDataSet3.color = Color.parseColor(colors[2])

            barEntryList.add(barDataSet3)

        }

        if (lastSixMonth != 0.0) {
            i++
            val list4 = arrayListOf(
                BarEntry(
                    i,
                    lastSixMonth.toFloat()
                )
            )
            val barDataSet4 = BarDataSet(list4, "Son 6 Aylık")
            colors = mContext!!.resources.getStringArray(R.array.overviewColors)
            barDataSet4.color = Color.parseColor(colors[3])

            barEntryList.add(barDataSet4)

        }

        if (lastThreeMonths != 0.0) {
            i++
            val list5 = arrayListOf(
                BarEntry(
                    i,
                    lastThreeMonths.toFloat()
                )
            )
            val barDataSet5 = BarDataSet(list5, "Son 3 Aylık")
            colors = mContext!!.resources.getStringArray(R.array.overviewColors)
            barDataSet5.color = Color.parseColor(colors[4])

            barEntryList.add(barDataSet5)
        }


        // Overload resolution picks the BarChart version, which leaves the legend on so it can
        // name the bars.
        hideBarChartGrid(barChart)

        val yAxis = barChart.axisLeft
        yAxis.setDrawGridLines(false)
        yAxis.setDrawZeroLine(true)
        yAxis.zeroLineColor = Color.GRAY
        yAxis.zeroLineWidth = 0.7f

        // The x-axis labels are off, so the legend entries are what identify each bar.
        barChart.xAxis.setDrawAxisLine(false)
        barChart.xAxis.setDrawLabels(false)

        val barData = BarData(barEntryList.toMutableList())
        barData.setValueTextSize(10f)
        barData.setValueFormatter(CustomPercentFormatter())
        // Bars are 0.3 x-units wide on slots 1 unit apart.
        barData.barWidth = 0.3f
        barChart.data = barData

        barChart.invalidate()

    }

    /**
     * The bar chart version of the plain styling. Unlike the two-parameter version, it keeps the
     * legend enabled and places it below the chart, left-aligned, horizontal and wrapping, with a
     * y offset of 5.
     */
    private fun hideBarChartGrid(barChart: BarChart? = null) {
        barChart?.let {
            barChart.axisRight.isEnabled = false
            barChart.axisRight.setGridLineWidth(0f)
            barChart.axisRight.setGridLineWidth(0f)
            barChart.xAxis.setGridLineWidth(0f)
            barChart.setScaleEnabled(false)
            barChart.description.isEnabled = false
            barChart.axisLeft.setDrawGridLines(false)
            barChart.xAxis.setDrawGridLines(false)
            barChart.legend.setWordWrapEnabled(true)
            barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            barChart.setExtraOffsets(0f, 0f, 0f, 10f)
            val legend = barChart.legend
            legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            legend.orientation = Legend.LegendOrientation.HORIZONTAL
            legend.setWordWrapEnabled(true)
            legend.setDrawInside(false)
            legend.yOffset = 5f
        }
    }

    /**
     * For ALL accounts with a since-robo total, the title gets an info icon. Separately, when
     * there is no since-robo value but there is a since-policy value, ivRoboInfo is shown. When
     * both are missing, the title gets the icon plus 4 px of right padding. Every path shows the
     * same text.
     */
    private fun infoButton() {
        if (roboSelectedAccounts == RoboSelectedAccounts.ALL) {
            var sinceRobo = mResponse?.moneyWeightedReturn?.sinceRoboRegistrationTotal
            if (sinceRobo != null) {
                binding.tvContributionReturnTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
                binding.tvContributionReturnTitle.setOnClickListener {
                    DialogUtils.showInfoBottomSheet(
                        mContext!!,
                        "Hesabınız yürürlüğe girdikten sonra ilk 3 ay plan getirisi hesaplanamamaktadır."
                    )
                }

            }
        }
        var values = mResponse?.moneyWeightedReturn?.sincePolicyRegistration
        var allValues = mResponse?.moneyWeightedReturn?.sinceRoboRegistration
        if (allValues == null && values != null) {
            binding.ivRoboInfo.visibility = View.VISIBLE
            binding.ivRoboInfo.setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    mContext!!,
                    "Hesabınız yürürlüğe girdikten sonra ilk 3 ay plan getirisi hesaplanamamaktadır."
                )
            }
        } else if (allValues == null && values == null) {
            binding.tvContributionReturnTitle.setPadding(0, 0, 4, 0)
            binding.tvContributionReturnTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info, 0)
            binding.tvContributionReturnTitle.setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    mContext!!,
                    "Hesabınız yürürlüğe girdikten sonra ilk 3 ay plan getirisi hesaplanamamaktadır."
                )
            }

        }

    }

    /**
     * Shows the temlik notice from cached main page data. For ALL it appears if any account has
     * hasTemlik true, and for ACTIVE or NONE only if the account with this policy number does. If
     * that account is not found, the view keeps its current visibility. Any other selection,
     * including null, hides it.
     */
    private fun temlikMessage() {

        var model = MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder
        if (roboSelectedAccounts == RoboSelectedAccounts.ALL) {

            if (model?.firstOrNull { it.hasTemlik == true } != null) {
                binding.tvItemPensionTemlik.visibleAnim(1300, VisibilityEnum.VISIBLE)
            } else {
                binding.tvItemPensionTemlik.visibility = View.GONE

            }

        } else if (roboSelectedAccounts == RoboSelectedAccounts.ACTIVE || roboSelectedAccounts == RoboSelectedAccounts.NONE) {

            model?.firstOrNull { it.policyNo == policyNoOrEgn }?.let {
                if (it.hasTemlik == true) {
                    binding.tvItemPensionTemlik.visibleAnim(1300, VisibilityEnum.VISIBLE)

                } else {
                    binding.tvItemPensionTemlik.visibility = View.GONE
                }
            }

        } else binding.tvItemPensionTemlik.visibility = View.GONE
    }

    /**
     * warningMessage takes precedence over overviewWarningMessage. When both are null or empty,
     * the view keeps whatever visibility the layout gave it.
     */
    private fun infoMessage() {

        var warningMessage = mResponse?.moneyWeightedReturn?.warningMessage
        if (!warningMessage.isNullOrEmpty()) {
            binding.tvFirstTableInfoMessage.text = warningMessage
            binding.tvFirstTableInfoMessage.visibility = View.VISIBLE
        } else {
            var overviewWarningMessage = mResponse?.moneyWeightedReturn?.overviewWarningMessage
            if (!overviewWarningMessage.isNullOrEmpty()) {
                binding.tvFirstTableInfoMessage.text = overviewWarningMessage
                binding.tvFirstTableInfoMessage.visibility = View.VISIBLE
            }
        }

    }

    companion object {
        /**
         * Packs the arguments that onCreate reads. type and roboSelectedAccounts are the enums'
         * int values. roboSelectedAccounts is written only when given, so an omitted value reads
         * back through getInt as 0.
         */
        @JvmStatic
        fun newInstance(
            policyNoOrEgn: String,
            type: Int,
            roboSelectedAccounts: Int? = null
        ): ReturnAnalysisFragment {
            val fragment = ReturnAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("policy_no", policyNoOrEgn)
            bundle.putInt("type", type)
            roboSelectedAccounts?.let { bundle.putInt("ROBO_SELECTECT_ACC", it) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
