/*
 * Loads one customer's overview from the remote API and draws it three ways: a grid of money-state
 * cards, a stacked bar chart with one bar per year, and two projection lines plotted by age. The
 * flow starts in getOverview, which sends a query dated one day before server time. On a
 * successful reply it caches the body in mResponse and passes its parts to the three setup
 * methods. init replays the same setup methods from the cache. Every method writes to binding, so
 * each must run after onCreateView has inflated it.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import android.graphics.Color
import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters.MoneyStateAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.BarXAxisValueFormatter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.GlobalOverviewHistoricalMarker
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.ProjectionXAxisValueFormatter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Utils.DateUtil
import com.zenvano.mobilsube.Fragments.BaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.HistoricalTrend
import com.zenvano.mobilsube.data.dto.commonModels.Query
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjection
import com.zenvano.mobilsube.data.dto.enums.QueryTypeEnum
import com.zenvano.mobilsube.data.dto.models.Robo.RoboOverviewCustomerRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboOverviewCustomerResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOverviewGlobalBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.CustomCharMarkerFundPerformance
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OverviewGlobalFragment : BaseFragment() {
    /**
     * Set in onCreateView; every setup method reads it, so calling them before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOverviewGlobalBinding
    /**
     * Holds the last reply whose success flag was true; it stays null until then and is what init
     * draws from.
     */
    var mResponse: RoboOverviewCustomerResponse? = null
    /**
     * Rendering is driven only by the network reply, so the view starts by requesting the
     * overview.
     */
    override fun initView() {
        getOverview()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so later mContext!! calls in callbacks and chart setup have a context; they would
        // throw if they ran before attach.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentOverviewGlobalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty no-data text keeps both charts blank while the request is in flight instead of
        // showing the library's default message.
        binding.historicalTrendChart.setNoDataText("")
        binding.projectionChart.setNoDataText("")
        binding.historicalTrendChart
        // The expand button's listener is wired once here, independent of whether data has
        // arrived.
        setupExpandableText()
    }

    /**
     * Builds the request, shows a loading dialog, and on success fills all three sections; the
     * dialog is dismissed on every outcome.
     */
    private fun getOverview() {
        val request = RoboOverviewCustomerRequest()
        request.query = Query().apply {
            DateUtil.yesterdayTimeStamp
            // The query is of type EGN and keyed by the application's pid.
            queryType = QueryTypeEnum.EGN
            queryData = MyApplication.getInstance()?.pid
            // Query date is the day before the server's current time
            queryDate = Calendar.getInstance(Locale("tr","TR")).also { calendar ->
                MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let { calendar.time = it }
                // Steps back one calendar day with Calendar rules, so a server now on the first of
                // March becomes the last day of February; if now is missing or unparsable, the
                // device clock is used instead.
                calendar.add(Calendar.DATE, -1)
            }.toStringYearDate()
        }
            // Created before the call so both callbacks can close it through controlledDismiss.
            val dialog = DialogUtils.createLoadingDialog(mContext!!)
            val call = ApiClient.getClient()
                ?.create(ApiInterface::class.java)?.overviewCustomer(request)
            call?.let {
                // The trailing lambda re-runs getOverview from the start, so a retry builds a
                // fresh request with a new date and a new dialog.
                it.RequestBuilder(mContext!!, object : Callback<RoboOverviewCustomerResponse> {
                    override fun onResponse(
                        call: Call<RoboOverviewCustomerResponse>,
                        response: Response<RoboOverviewCustomerResponse>
                    ) {
                        // Only an HTTP success with success == true updates the screen; any other
                        // reply leaves the views and mResponse as they were.
                        if (response.isSuccessful) {
                            if (response.body()?.success == true) {
                                mResponse = response.body()
                                setupMoneyStateList(response.body()?.historicalTrend)
                                setupHistoricalTrendChart(response.body()?.historicalTrend)
                                setupWealthProjection(response.body()?.wealthProjection)
                            }
                        }
                        // Runs whether or not the body was usable, so the dialog never outlives
                        // the reply.
                        controlledDismiss(dialog)
                    }

                    override fun onFailure(call: Call<RoboOverviewCustomerResponse>, t: Throwable) {
                        controlledDismiss(dialog)
                    }
                }, {
                    getOverview()
                })
            }

        }

    /**
     * Shows the trend items as cards in two columns; the adapter receives false as its second
     * argument.
     */
    fun setupMoneyStateList(mDataList: List<HistoricalTrend>?) {
        binding.rvMoneyState.adapter = MoneyStateAdapter(mDataList,false)
        binding.rvMoneyState.layoutManager = GridLayoutManager(mContext!!, 2).apply {
            // The fifth item takes the full row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Rows come out as [0,1], [2,3], [4 alone], then [5,6] and so on, because
                    // position 4 takes both spans.
                    return if (position == 4) 2 else 1
                }
            }
        }
    }

    /**
     * Sorts the years newest first and uses the sorted index as the bar's x. The newest year
     * therefore sits at x=0 on the left. Each bar stacks capital, ssCapital, income and ssIncome
     * in that order, which matches stackLabels and the first four colours.
     */
    private fun setupHistoricalTrendChart(mDataList: List<HistoricalTrend>?) {
        val barEntries: ArrayList<BarEntry> = ArrayList()
        var isThereNegativeValue = false
        val xLabel = ArrayList<String>()
        mDataList?.sortedByDescending { it?.accountValueYear }?.forEachIndexed { index, data ->
            barEntries.add(
                BarEntry(
                    index.toFloat(), floatArrayOf(
                        data?.capital!!.toFloat(),
                        data.ssCapital!!.toFloat(),
                        data.income!!.toFloat(),
                        data.ssIncome!!.toFloat(),
                    )
                )
            )
            // Labels are added in the same order as the bars, so label index i names the bar at
            // x=i.
            xLabel.add(data.accountValueYear.toString())
            // A single negative value anywhere keeps the axis floor automatic so bars below zero
            // remain visible.
            if (data.capital!! < 0 || data.income!! < 0 || data.ssCapital!! < 0 || data.ssIncome!! < 0) {
                isThereNegativeValue = true
            }
        }
        if (mDataList != null) {
            // The marker gets the same descending sort, so a highlighted bar's x indexes the
            // matching year in its list.
            binding.historicalTrendChart.setMarker(
                GlobalOverviewHistoricalMarker(
                    mContext!!,
                    R.layout.tv_chart_marker, mDataList.sortedByDescending { it?.accountValueYear })
            )
        }

        // Axis styling runs before the data is set because the zero floor depends on the negative
        // check above.
        hideBarChartGrid(isThereNegativeValue)
        val barDataSet = BarDataSet(barEntries, "")
        val barColors: ArrayList<Int> = ArrayList()
        val colorsX = mContext!!.resources.getStringArray(R.array.overviewColors)
        // Only indices 0 to 3 are used, one colour per stack segment; with six colours in the
        // array, the last two are ignored.
        for (i in colorsX.indices) {
            if(i>3){
                break
            }
            barColors.add(Color.parseColor(colorsX[i]))
        }
        barDataSet.colors = barColors
        barDataSet.values = barEntries
        barDataSet.stackLabels =
            arrayOf("Ödenen Katkı Payı", "Devlet Katkısı", "Katkı Payı Getirisi", "Devlet Katkısı Getirisi")
        barDataSet.setDrawValues(false)
        val formaty = BarXAxisValueFormatter(xLabel)
        binding.historicalTrendChart.xAxis.valueFormatter = formaty
        // One label per year, so every bar is labelled.
        binding.historicalTrendChart.xAxis.labelCount = xLabel.size
        barDataSet.setDrawIcons(false)
        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(barDataSet)
        val barData = BarData(dataSets)
        barData.setValueTextSize(10f)
        // Bars take 0.6 of each unit step, leaving a 0.4 gap between neighbours.
        barData.barWidth = 0.60f
        binding.historicalTrendChart.data = barData
        // The chart is notified of new data before redrawing, and then it animates the bars upward
        // over 2000 ms.
        binding.historicalTrendChart.notifyDataSetChanged()
        binding.historicalTrendChart.invalidate()
        binding.historicalTrendChart.animateY(2000)
    }

    /**
     * Turns off the left axis, grid lines, pinch scaling and the description, and puts x labels at
     * the bottom; the right axis stays on to show values.
     */
    private fun hideBarChartGrid(isThereNegativeValue: Boolean) {

        binding.historicalTrendChart.axisLeft.isEnabled = false
        binding.historicalTrendChart.axisRight.gridLineWidth = 0f
        binding.historicalTrendChart.axisRight.gridLineWidth = 0f
        binding.historicalTrendChart.xAxis.gridLineWidth = 0f
        binding.historicalTrendChart.isScaleEnabled = false
        binding.historicalTrendChart.description.isEnabled = false
        binding.historicalTrendChart.axisLeft.setDrawGridLines(false)
        binding.historicalTrendChart.xAxis.setDrawGridLines(false)
        binding.historicalTrendChart.legend.isWordWrapEnabled = true
        binding.historicalTrendChart.xAxis.position =
            XAxis.XAxisPosition.BOTTOM
        // When every value is non-negative, both axes start at 0 so the bars rise from the
        // baseline rather than from an auto-fitted minimum.
        if (!isThereNegativeValue) {
            binding.historicalTrendChart.axisRight.axisMinimum = 0f
            binding.historicalTrendChart.axisLeft.axisMinimum = 0f
        }
        // Extra bottom offset leaves room under the x labels for the word-wrapped legend.
        binding.historicalTrendChart.setExtraOffsets(0f, 0f, 0f, 10f);
    }

    /**
     * Each projection item becomes one point on each line at the same age x. Optimistic is dataset
     * 0 and pessimistic is dataset 1, an order the selection listener relies on.
     */
    private fun setupWealthProjection(mDataList: List<WealthProjection?>?) {
        binding.ivProjectionInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                mContext!!,
                mContext!!.getString(R.string.projection_info_text),
            )
        }
        // Runs before new data is attached, so its lineData call affects only data already on the
        // chart, or nothing on the first load.
        hideLineChartGrid()
        val optimist = ArrayList<Entry>()
        val pesimist = ArrayList<Entry>()
        mDataList?.forEach { data ->
            optimist.add(Entry(data?.age?.toFloat()!!, data.totalSavingOptimist?.toFloat()!!))
            pesimist.add(Entry(data.age!!.toFloat(), data.totalSavingPessimist?.toFloat()!!))
        }

        val data = LineData()
        var dataSet = LineDataSet(optimist, "Birikim Tahmini 1")
        dataSet.color = ContextCompat.getColor(mContext!!, R.color.Blue)
        dataSet.setDrawCircles(false)
        // Dash pattern is 10 on, 10 off, with phase 0.
        dataSet.enableDashedLine(10f, 10f, 0f)
        dataSet.lineWidth = 2f
        dataSet.setDrawValues(false)
        dataSet.highLightColor = Color.parseColor("#000000")
        dataSet.highlightLineWidth = 1.5f
        dataSet.setDrawHorizontalHighlightIndicator(false)
        data.addDataSet(dataSet)

        binding.projectionChart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                try {

                    // Highlight both projections at the selected age
                    val highlightList: ArrayList<Highlight> = ArrayList()
                    // Finds the point at the tapped age on each line. If either line has no point
                    // there, first throws, the catch ends the handler, and the labels keep their
                    // old values.
                    val y1 = optimist.first { x ->
                        x.x == h?.x
                    }
                    val y2 = pesimist.first { x ->
                        x.x == h?.x
                    }
                    // Highlight(x, y, dataSetIndex) targets dataset 0 and dataset 1 at the same
                    // age; dataIndex 0 refers to the chart's single LineData.
                    val high1 = Highlight(h?.x!!, y1.y, 0)
                    high1.dataIndex = 0
                    val high2 = Highlight(h.x, y2.y, 1)
                    high2.dataIndex = 0
                    highlightList.add(high1)
                    highlightList.add(high2)
                    // Highlighting both at once puts a marker on each line even though the user
                    // tapped only one.
                    binding.projectionChart.highlightValues(highlightList.toTypedArray())
                    // Matches the item by whole-number age, so an x of 45.0 selects age 45 and
                    // fills both money labels, with 0.0 for a missing amount.
                    mDataList!!.firstOrNull {
                        it?.age == e!!.x.toInt()
                    }?.also {
                        binding.tvOptimistValue.setMoneyText(it?.totalSavingOptimist ?: 0.0)
                        binding.tvPessimistValue.setMoneyText(it?.totalSavingPessimist ?: 0.0)
                    }
                    // Shows the calendar year of the tapped age, found as the age plus the birth
                    // year; birth year 1990 and age 45 give 2035. If there is no birthDate, the
                    // label is cleared.
                    binding.tvProjGlobalYear.text =
                        MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.birthDate?.toDate()?.
                        let { bDate->
                            Calendar.getInstance(Locale("tr","TR")).also {
                                it.time = bDate
                            }.let {
                                (h.x.toInt()+it.get(Calendar.YEAR)).toString()
                            }

                        }?:""
                } catch (e: Exception) {
                }
            }

            override fun onNothingSelected() {

            }
        })


        // The same variable is reused for the second line; the first dataset is already stored in
        // data.
        dataSet = LineDataSet(pesimist, "Birikim Tahmini 2")
        dataSet.color = ContextCompat.getColor(mContext!!, R.color.Red)
        dataSet.setDrawCircles(false)
        dataSet.enableDashedLine(10f, 10f, 0f)
        dataSet.lineWidth = 2f
        dataSet.setDrawValues(false)
        dataSet.highLightColor = Color.parseColor("#000000")
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.highlightLineWidth = 1.5f
        data.addDataSet(dataSet)

        // One marker view serves both highlighted lines.
        val mv =
            CustomCharMarkerFundPerformance(mContext!!, R.layout.custom_oval_marker_view)
        binding.projectionChart.setMarker(mv)
        val formatter = ProjectionXAxisValueFormatter()
        // The x values are ages, and ProjectionXAxisValueFormatter turns them into axis labels.
        binding.projectionChart.xAxis.valueFormatter = formatter
        binding.projectionChart.data = data
        binding.projectionChart.invalidate()
    }

    /**
     * Hides the right axis, the legend and the description, disables scaling, and keeps touch on
     * so values can still be selected.
     */
    private fun hideLineChartGrid() {
        binding.projectionChart.lineData?.setDrawValues(false)
        binding.projectionChart.axisRight.isEnabled = false
        binding.projectionChart.xAxis.gridLineWidth = 0f
        binding.projectionChart.isScaleEnabled = false
        binding.projectionChart.xAxis.position =
            XAxis.XAxisPosition.BOTTOM
        binding.projectionChart.axisLeft.setDrawAxisLine(false)
        binding.projectionChart.description.isEnabled = false
        binding.projectionChart.isTouchEnabled = true
        binding.projectionChart.legend.isEnabled = false

    }

    /**
     * Redraws everything from the cached reply without a request; before the first successful
     * reply it only blanks the no-data text.
     */
    fun init(){
        binding.historicalTrendChart.setNoDataText("")
        binding.projectionChart.setNoDataText("")
        mResponse?.let {
            setupMoneyStateList(it.historicalTrend)
            setupHistoricalTrendChart(it.historicalTrend)
            setupWealthProjection(it.wealthProjection)
        }
    }
    /**
     * Toggles the expandable section; the end icon shows add when the section is collapsed and
     * remove when it is open.
     */
    fun setupExpandableText(){
        binding.expandButton.setOnClickListener {
            if (binding.expandableLayout0.isExpanded()){
                binding.expandableLayout0.collapse()
                binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_add_black_24dp,
                    0
                );
            }else{
                binding.expandableLayout0.expand()
                binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_remove_black_24dp,
                    0
                );
            }
        }
    }
}
