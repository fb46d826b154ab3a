/*
 * Shows an account overview for one policy: a grid of money-state figures, a line chart of past
 * savings and a projection chart, all built from a RoboOverviewPolicyResponse. The policy number
 * comes in through the fragment arguments and is read in onCreate. It is then used as the
 * request's query data and as the key for lookups in MyApplication's cached customer and robo
 * data. init either redraws from a cached mResponse or calls getOverviewAccount, whose success
 * path stores the response and runs the same setup chain. The projection area shows either a plain
 * two-line projection or, when risk data exists, a spinner that switches between a three-line risk
 * view and the plain view. Both views rebuild the shared projectionAccountChart and add a bar that
 * marks retirement.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters.HistoricalTrendAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters.MoneyStateAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.DateTimestampValueFormatter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.HistoricalAccountDateValueFormatter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.ProjectionXAxisValueFormatter
import com.zenvano.mobilsube.Fragments.BaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.shortDateTextToDate
import com.zenvano.mobilsube.data.dto.commonModels.FonmatikRoboInfo
import com.zenvano.mobilsube.data.dto.commonModels.HistoricalTrend
import com.zenvano.mobilsube.data.dto.commonModels.Query
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjection
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjectionRisk
import com.zenvano.mobilsube.data.dto.enums.QueryTypeEnum
import com.zenvano.mobilsube.data.dto.models.Robo.RoboOverviewPolicyRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboOverviewPolicyResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOverviewAccountBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.CustomCharMarkerFundPerformance
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * BaseFragment routes its initView hook to init. mContext, used throughout, comes from the base
 * class and is force-unwrapped, so every setup method expects the fragment to be attached.
 */
class OverviewAccount: BaseFragment() {
    lateinit var binding: FragmentOverviewAccountBinding
    /**
     * Null until onCreate reads it from the arguments. It is compared against besListHolder and
     * fonmatikRoboInfo entries, so a null here matches only entries whose policyNo is also null.
     */
    private var  policyNo : String ?=null
    /**
     * Kept after the first successful load, so init and the spinner callbacks can rebuild the
     * charts without sending another request.
     */
    var mResponse : RoboOverviewPolicyResponse ?=null
    override fun initView() {init()}
    /**
     * Builds and returns a new fragment instead of configuring this one. The String is stored with
     * putSerializable, and onCreate can still read it with getString because the stored object is
     * a String.
     */
    fun newInstance(policyNo: String ):OverviewAccount{
        val args = Bundle()
        args.putSerializable("policy_no",policyNo)
        val fragment = OverviewAccount()
        fragment.arguments = args
        return fragment
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments, policyNo stays null and the request is sent with null query data.
            policyNo = it.getString("policy_no")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Every other method reads binding, so none of them may run before this assignment.
        binding = FragmentOverviewAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty no-data text leaves both charts blank, instead of showing the library's
        // placeholder message, until data arrives.
        binding.historicalAccountChart.setNoDataText("")
        binding.projectionAccountChart.setNoDataText("")
        setupExpandableText()
    }

    fun init() {
        // Both views start hidden; only setupWealthProjectionSpinner shows them again, and only
        // when risk data exists.
        binding.spinnerProjection.visibility = View.GONE
        binding.tvMetodoloji.visibility = View.GONE
        mResponse?.let { res ->
            setupMoneyStateList(res.historicalTrend)
            setupHistoricalTrendChart(res.historicalTrend)
            // A non-empty wealthProjectionRisk list selects the spinner path; a null or empty list
            // falls back to the single two-line projection.
            if(res.wealthProjectionRisk != null && res.wealthProjectionRisk?.size != 0 ){
                setupWealthProjectionSpinner()
            }
            else{
                setupWealthProjection(res.wealthProjection)
            }
        }?:run {
            // With no cached response, nothing is drawn until the request below succeeds.
            getOverviewAccount()
        }

    }

    private fun getOverviewAccount() {
        val mOverviewPolicyRequest = RoboOverviewPolicyRequest()
        val query = Query()
        query.queryType = QueryTypeEnum.PolicyNo
        query.queryData = policyNo
        // The query date is the day before the server's current date
        val cal = Calendar.getInstance(Locale("tr", "TR"))
        // If the cached token response, its now value or the toDate result is null, the calendar
        // keeps the device's current time. Calendar.add rolls across months, so a now on the 1st
        // of a month becomes the last day of the previous month.
        MyApplication.instance?.mTokenResponse?.now?.toDate()?.let { cal.time = it }
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val queryDate = cal.toStringYearDate()
        query.queryDate = queryDate
        mOverviewPolicyRequest.query = query
        // The dialog is opened before the call and dismissed in both callbacks.
        val  dialog = DialogUtils.createLoadingDialog(mContext!!)

        // The let block below runs only when the client and the service call are both non-null.
        val service = ApiClient.client?.create(ApiInterface::class.java)?.overviewPolicy(mOverviewPolicyRequest)
        service?.let {
            RequestBuilder(
                it,
                mContext!!,
                object : Callback<RoboOverviewPolicyResponse> {
                    override fun onResponse(
                        call: Call<RoboOverviewPolicyResponse>,
                        response: Response<RoboOverviewPolicyResponse>,
                    ) {
                        if(response.isSuccessful) {
                            // Only an HTTP success whose body has success set to true stores
                            // mResponse and draws the charts. Any other outcome only dismisses the
                            // dialog, so the charts stay empty.
                            if(response.body()?.success!!) {
                                mResponse = response.body()
                                setupMoneyStateList(response.body()?.historicalTrend)
                                setupHistoricalTrendChart(response.body()?.historicalTrend)
                                // This is the same risk-or-plain choice that init makes for a
                                // cached response.
                                if(response.body()?.wealthProjectionRisk!= null &&  response.body()?.wealthProjectionRisk?.size!=0 ){
                                    setupWealthProjectionSpinner()
                                }
                                else{
                                    setupWealthProjection(mResponse!!.wealthProjection)
                                }
                            }
                        }
                        // This dismiss runs whatever the status or success flag was.
                        controlledDismiss(dialog)
                    }

                    override fun onFailure(call: Call<RoboOverviewPolicyResponse>, t: Throwable) {
                        controlledDismiss(dialog)
                    }
                },
                {
                    // The retry lambda re-runs the whole method, so it rebuilds the query with a
                    // newly computed date and opens a new loading dialog.
                    getOverviewAccount()
                }
            )
        }

    }

    fun setupMoneyStateList(mDataList: List<HistoricalTrend>?){
        // A new adapter and layout manager are created on each call, so a second call replaces the
        // list instead of adding to it.
        val adapter = MoneyStateAdapter(mDataList,false)
        binding.rvAccMoneyState.adapter = adapter
        val layoutManager = GridLayoutManager(mContext!!, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The first item spans both columns
            override fun getSpanSize(position: Int): Int {
                // With five items, item 0 fills the first row on its own, items 1 and 2 share the
                // second row, and items 3 and 4 share the third.
                return if (position == 0) 2 else 1
            }
        }
        binding.rvAccMoneyState.layoutManager = layoutManager
    }




    /**
     * Builds two series that share x positions. vals2 holds every month and is drawn with a blue
     * fill; vals3 holds only the months from the robo registration month on and is drawn over it
     * with a gray fill. Each entry's x value is its index in the year-then-month sorted list,
     * which lets the x-axis formatter and the tap listener map a point back to its
     * HistoricalTrend.
     */
    private fun setupHistoricalTrendChart(mDataList: List<HistoricalTrend>?){
        // A null list becomes an empty one, so the chart gets two empty sets and the table below
        // is never filled.
        val vals = mDataList?.sortedWith(compareBy({ it.accountValueYear }, { it.accountValueMonth })) ?: arrayListOf()
        binding.ivProjectionAccInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(mContext!!,mContext!!.getString(R.string.projection_info_text))
        }
        hideBarChartGrid()
        val vals3: MutableList<Entry> = ArrayList()
        // robo is the history entry for the registration month. It is null when there is no robo
        // info for this policy, the registration date does not parse, or no month matches.
        var robo = getTrendWithRobo(vals)
        val vals2: MutableList<Entry> = ArrayList()
        var i =0
        vals.forEach {
            if(robo != null){
                // Points from the robo registration month onward form the second (gray) series
                if(it.accountValueYear ==robo?.accountValueYear && it.accountValueMonth == robo?.accountValueMonth ){
                    // Only the registration month itself carries the robot-head icon; the months
                    // after it are added below without an icon.
                    vals3.add(
                        Entry(
                            i.toFloat(),
                            it.savings!!.toFloat(),
                            ContextCompat.getDrawable(
                                mContext!!,
                                R.drawable.ic_roboheadchart2
                            )
                        )
                    )
                }
                else if(it.accountValueYear!! > robo?.accountValueYear!! ||(it.accountValueYear == robo?.accountValueYear
                        &&it.accountValueMonth!!>robo?.accountValueMonth!!)  ){
                    vals3.add(Entry(i.toFloat(), it.savings!!.toFloat()))
                }
                // Every month goes into vals2, so the blue line stays continuous under the gray
                // one. Example: with registration month 3 and months 1 to 4 present, vals2 gets x
                // = 0, 1, 2, 3 and vals3 gets x = 2 (with the icon) and x = 3.
                vals2.add(Entry(i.toFloat(), it.savings!!.toFloat()))

            }
            else{
                vals2.add(Entry(i.toFloat(), it.savings!!.toFloat()))
            }
            i+=1
        }
        // The formatter gets the same sorted list, so the label for index i is that month's year
        // and month.
        binding.historicalAccountChart.xAxis.valueFormatter=HistoricalAccountDateValueFormatter(vals)
        val set2: LineDataSet
        set2 = LineDataSet(vals2, "Total assets")
        set2.color = Color.parseColor("#0066b3")
        set2.values = vals2
        set2.mode = LineDataSet.Mode.CUBIC_BEZIER

        set2.setDrawFilled(true)
        set2.setDrawCircles(false)
        set2.lineWidth = 2f
        set2.apply {
            setDrawFilled(true)
            // MPAndroidChart draws fill drawables only on API 18 and above; on older devices the
            // set keeps its plain fill.
            if (Utils.getSDKInt() >= 18) {
                fillDrawable = ContextCompat.getDrawable(mContext!!, R.drawable.blue_gradient)
            }
        }
        set2.setDrawValues(false)
        // Icons are turned off only for the blue set, so the robot icon appears only on the gray
        // series.
        set2.setDrawIcons(false)
        set2.highLightColor = Color.parseColor("#000000")
        set2.highlightLineWidth = 1.5f
        set2.setDrawHorizontalHighlightIndicator(false)


        val set3: LineDataSet
        set3 = LineDataSet(vals3, "Total assets")
        set3.color = Color.parseColor("#0066b3")
        set3.values = vals3
        set3.setDrawFilled(true)
        set3.setDrawCircles(false)
        set3.lineWidth = 2f
        set3.apply {
            setDrawFilled(true)
            if (Utils.getSDKInt() >= 18) {
                fillDrawable = ContextCompat.getDrawable(mContext!!, R.drawable.gray_gradient)
            }
        }
        set3.setDrawValues(false)
        set3.highLightColor = Color.parseColor("#000000")
        set3.highlightLineWidth = 1.5f
        set3.setDrawHorizontalHighlightIndicator(false)
        // Lifts the icon 15 units above its point so that it sits over the line instead of on it.
        set3.setIconsOffset(MPPointF(set3.iconsOffset.x , set3.iconsOffset.y-15f))


        val dataSets: ArrayList<LineDataSet> = ArrayList()
        dataSets.add(set2)
        // set3 is added after set2, so the gray series is drawn on top of the blue one.
        dataSets.add(set3)
        val data1 = LineData(dataSets).apply {
            setValueTextSize(10f)
        }
        binding.historicalAccountChart.data =data1
        binding.historicalAccountChart.notifyDataSetChanged()
        binding.historicalAccountChart.invalidate()
        binding.historicalAccountChart.animateY(2000)
        // The first table compares the latest month with the registration-month entry and passes
        // isToast as false; taps below use the default of true.
        vals.lastOrNull()?.let { setupHistoricalTrendTable(it,robo,false) }

        val mv = CustomCharMarkerFundPerformance(mContext!!, R.layout.custom_oval_marker_view)

        binding.historicalAccountChart.marker = mv

        binding.historicalAccountChart.setOnChartValueSelectedListener(object  : OnChartValueSelectedListener{
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // e.x was set from the list index, so converting it to Int picks the tapped month
                // from vals.
                setupHistoricalTrendTable(vals[e!!.x.toInt()],robo)
            }

            override fun onNothingSelected() {

            }

        })
    }



    /**
     * Despite its name, this configures historicalAccountChart, a line chart. It disables the
     * right axis, grid lines, zoom, legend and description, and puts the x labels at the bottom.
     */
    private fun hideBarChartGrid() {
        binding.historicalAccountChart. axisRight.run {
            this.isEnabled = false
            gridLineWidth = 0f
        }
        binding.historicalAccountChart.axisRight.run {
            this.gridLineWidth = 0f
        }
        binding.historicalAccountChart.xAxis.run {
            this.gridLineWidth = 0f
        }
        binding.historicalAccountChart. setScaleEnabled(false)
        binding.historicalAccountChart. description.isEnabled = false
        binding.historicalAccountChart. axisLeft.setDrawGridLines(false)
        binding.historicalAccountChart. xAxis.setDrawGridLines(false)
        binding.historicalAccountChart. legend.isWordWrapEnabled = true
        binding.historicalAccountChart. xAxis.position = XAxis.XAxisPosition.BOTTOM
        // A left-axis minimum of 0 makes the filled areas reach down to a zero baseline.
        binding.historicalAccountChart. axisLeft.axisMinimum = 0f
        binding.historicalAccountChart. setExtraOffsets(0f,  0f, 0f,  10f);
        binding.historicalAccountChart. legend.isEnabled = false
    }

    /**
     * Draws two dashed lines against age (optimist in green, pessimist in blue) and adds one bar
     * at the retirement age. The third value column is hidden because this view has only two
     * series; a tap writes the pessimist value into tvAccMediumValue.
     */
    private fun setupWealthProjection(mDataList: List<WealthProjection>?){
        binding.tvBk3Title.visibility=View.INVISIBLE
        binding.tvAccPesimistValue.visibility=View.INVISIBLE
        binding.vBk3.visibility=View.INVISIBLE
        val chart =binding.projectionAccountChart
        // Clears any previous data, such as the risk view's, before new sets are added.
        setupWealthProjectionChart(chart)
        val valsIyimser: MutableList<Entry> = ArrayList()
        val valsKotumser: MutableList<Entry> = ArrayList()
        mDataList?.forEach {
            // Both lists use age as x, so the tap listener can match them point by point.
            valsIyimser.add(Entry(it.age!!.toFloat(), it.totalSavingOptimist!!.toFloat()))
            valsKotumser.add(Entry(it.age!!.toFloat(), it.totalSavingPessimist!!.toFloat()))
        }


        val data = LineData()
        val setIyimser: LineDataSet
        setIyimser = LineDataSet(valsIyimser, "İyimser Projeksiyon")
        setIyimser.color = ContextCompat.getColor(mContext!!, R.color.Green)
        setIyimser.setDrawCircles(false)
        setIyimser.enableDashedLine(10f, 10f, 0f)
        setIyimser.lineWidth = 2f
        setIyimser.setDrawValues(false)
        setIyimser.highLightColor = Color.parseColor("#000000")
        setIyimser.highlightLineWidth = 1.5f
        setIyimser.setDrawHorizontalHighlightIndicator(false)


        data.addDataSet(setIyimser)




        // CombinedData holds the bar and the lines side by side. The bar is added inside the try
        // block, so a failure leaves a chart that has only the lines.
        val combinedData = CombinedData()


        // Bar marking the customer's age at retirement
        try {
            val vals = ArrayList<BarEntry>()
            val barSets = ArrayList<BarDataSet>()
            var emeklilikDate : Date? = null

            // first throws when no holder entry has this policy number, and the catch below
            // absorbs that, so no bar is drawn. If besListHolder is null, indexx is null and the
            // bar sits at the customer's current age.
            val indexx = MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder?.first {  item-> item.policyNo ==policyNo }
            val emeklilikAge = if(indexx !=null){
                val nowDate = MyApplication.instance?.mTokenResponse?.now?.toDate()
                val birthday = MyApplication.instance?.mGetMainPageDataResponse?.customer?.birthDate?.toDate()
                emeklilikDate = indexx.retirementDate?.toDate()

                val cal1 = Calendar.getInstance(Locale("tr", "TR"))
                cal1.time=nowDate
                val nowYear = cal1.get(Calendar.YEAR)
                val cal3 = Calendar.getInstance(Locale("tr", "TR"))
                cal3.time = birthday
                val birthdayYear = cal3.get(Calendar.YEAR)
                val cal2 = Calendar.getInstance(Locale("tr", "TR"))
                cal2.time = emeklilikDate
                val emRet = cal2.get(Calendar.YEAR)
                // yil is the number of whole calendar years from now until the retirement year.
                var yil =(emRet - nowYear).toFloat()
                // When the stored age differs from the plain year difference from birth, one year
                // is added. Example: a retirement year 16 years ahead, a year difference of 44 and
                // a stored age of 43 give yil = 17, so the bar sits at x = 43 + 17 = 60.
                if(nowYear-birthdayYear != MyApplication.instance?.mGetMainPageDataResponse?.customer?.age){
                    yil+=1f
                }
                yil
            } else{
                0f
            }

            val yas = (MyApplication.instance?.mGetMainPageDataResponse?.customer?.age?:0)+emeklilikAge
            // The bar is as tall as the highest optimist total, so it spans the full height of the
            // tallest line. An empty list makes maxByOrNull return null, and the !! then throws
            // into the catch.
            val amount = mDataList?.maxByOrNull { it.totalSavingOptimist ?: 0.0 }!!.totalSavingOptimist?.toFloat() ?: 0f
            vals.add(BarEntry(yas, amount))
            val set1 = BarDataSet(vals, "")
            set1.apply {
                setDrawIcons(true)
                // Lifts any bar icon 15 units, matching the offset used on the historical chart.
                iconsOffset = MPPointF(iconsOffset.x , iconsOffset.y -15f)
            }
            barSets.add(set1)

            val data3 = BarData(barSets)
            combinedData.setData(data3)
        }
        catch (e:Exception){
            Log.d("pro","emeklilik tarihi eklenemedi")
        }


        val setKotumser = LineDataSet(valsKotumser, "Kötümser Projeksiyon")
        setKotumser.color = ContextCompat.getColor(mContext!!, R.color.Blue)
        setKotumser.setDrawCircles(false)
        setKotumser.enableDashedLine(10f, 10f, 0f)
        setKotumser.lineWidth = 2f
        setKotumser.setDrawValues(false)
        setKotumser.highLightColor = Color.parseColor("#000000")
        setKotumser.setDrawHorizontalHighlightIndicator(false)
        setKotumser.highlightLineWidth = 1.5f
        data.addDataSet(setKotumser)
        val mv = CustomCharMarkerFundPerformance(mContext!!, R.layout.custom_oval_marker_view)
        binding.projectionAccountChart.marker = mv
        binding.projectionAccountChart.xAxis.valueFormatter = ProjectionXAxisValueFormatter()


        // The line data is set after the bar, and CombinedData keeps both kinds side by side.
        combinedData.setData(data)
        binding.projectionAccountChart.data = combinedData
        binding.projectionAccountChart.notifyDataSetChanged()
        binding.projectionAccountChart.invalidate()



        binding.projectionAccountChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e == null) return
                // The year label comes from the active x-axis formatter applied to the tapped x.
                binding.tvProjYear.text = binding.projectionAccountChart.xAxis.valueFormatter.getFormattedValue(e.x)
                // Matching is by exact x value. Both lists share the same ages, so tapping either
                // line fills both fields; tapping the bar finds values only if a line point exists
                // at that age.
                binding.tvAccOptimistValue.text = valsIyimser.firstOrNull { it.x == e.x }?.y?.toString() ?: ""
                binding.tvAccMediumValue.text = valsKotumser.firstOrNull { it.x == e.x }?.y?.toString() ?: ""
            }

            override fun onNothingSelected() {

            }
        })

    }

    /**
     * Draws three dashed series (positive deviation in green, median in blue, negative deviation
     * in red) with x set to the index in the date-sorted list, and shows the third value column.
     */
    private fun setupWealthProjectionRisk(mDataList: List<WealthProjectionRisk>?){

        binding.tvBk3Title.visibility=View.VISIBLE
        binding.tvAccPesimistValue.visibility=View.VISIBLE
        binding.vBk3.visibility=View.VISIBLE

        val chart =binding.projectionAccountChart
        setupWealthProjectionChart(chart)


            val valsIyimser: MutableList<Entry> = ArrayList()
            val valsOrtalama: MutableList<Entry> = ArrayList()
            val valsKotumser: MutableList<Entry> = ArrayList()
            var i = 0
            // Entries whose date does not parse sort first, because sortedBy puts nulls before
            // other values.
            mDataList?.sortedBy { it.date?.toDate() }?.forEach {
                valsIyimser.add(Entry(i.toFloat(), it.totalPositiveDev!!.toFloat()))
                valsOrtalama.add(Entry(i.toFloat(), it.totalMedian!!.toFloat()))
                valsKotumser.add(Entry(i.toFloat(), it.totalNegativeDev!!.toFloat()))
                i += 1
            }



            binding.projectionAccountChart.xAxis.apply {
                // The formatter gets the same sorted order, so index i is labelled with the date
                // of the i-th point.
                valueFormatter=
                    DateTimestampValueFormatter(mDataList!!.sortedBy { it.date?.toDate() })
            }


        val data = LineData()
        val set = LineDataSet(valsIyimser, "")
        set.color = ContextCompat.getColor(mContext!!, R.color.Green)
        set.setDrawCircles(false)
        set.enableDashedLine(10f, 10f, 0f)
        set.lineWidth = 2f
        set.setDrawValues(false)
        set.highLightColor = Color.parseColor("#000000")
        set.highlightLineWidth = 1.5f
        set.setDrawHorizontalHighlightIndicator(false)
        data.addDataSet(set)

        val combinedData = CombinedData()

        // Bar at the index of the retirement year
        try {
            val vals = ArrayList<BarEntry>()
            val barSets = ArrayList<BarDataSet>()
            // As in setupWealthProjection, first throws when no policy matches, and the catch
            // skips the bar.
            val indexxx = MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder?.first {  item-> item.policyNo ==policyNo }
            var index = 0f
            if (indexxx != null) {
                val emeklilikDate = indexxx.retirementDate?.toDate()
                val cal0 = Calendar.getInstance(Locale("tr", "TR"))
                cal0.time=emeklilikDate
                val emeYear = cal0.get(Calendar.YEAR)
                // Every position is checked, and the last one whose year equals the retirement
                // year is kept. If twelve points of that year sit at positions 24 to 35, the bar
                // lands at 35; if none match, index stays 0.
                mDataList!!.sortedBy { it.date?.toDate() }.forEachIndexed { position, it ->
                    val cal = Calendar.getInstance(Locale("tr", "TR"))
                    cal.time = it.date?.toDate()
                    val year =  cal.get(Calendar.YEAR)
                    if(year == emeYear){
                        index = position.toFloat()
                    }
                }
            }

            // The bar height is the largest positive-deviation total, so the bar reaches the top
            // of the green line.
            val amount = mDataList!!.maxByOrNull { it.totalPositiveDev ?: 0.0 }!!.totalPositiveDev?.toFloat() ?: 0f
            vals.add(BarEntry(index, amount))
            barSets.add(BarDataSet(vals, ""))
            val data3 = BarData(barSets)
            combinedData.setData(data3)
        }
        catch (e:Exception){
            Log.d("pro","emeklilik tarihi eklenemedi")
        }

        val set1 = LineDataSet(valsOrtalama, "")
        set1.color = ContextCompat.getColor(mContext!!, R.color.Blue)
        set1.setDrawCircles(false)
        set1.enableDashedLine(10f, 10f, 0f)
        set1.lineWidth = 2f
        set1.setDrawValues(false)
        set1.highLightColor = Color.parseColor("#000000")
        set1.highlightLineWidth = 1.5f
        set1.setDrawHorizontalHighlightIndicator(false)
        data.addDataSet(set1)

        val set2 = LineDataSet(valsKotumser, "")
        set2.color = ContextCompat.getColor(mContext!!, R.color.Red)
        set2.setDrawCircles(false)
        set2.enableDashedLine(10f, 10f, 0f)
        set2.lineWidth = 2f
        set2.setDrawValues(false)
        set2.highLightColor = Color.parseColor("#000000")
        set2.setDrawHorizontalHighlightIndicator(false)
        set2.highlightLineWidth = 1.5f
        data.addDataSet(set2)



        // Fills all three value fields, including the pessimist one that setupWealthProjection
        // leaves hidden.
        binding.projectionAccountChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e == null) return
                binding.tvProjYear.text = binding.projectionAccountChart.xAxis.valueFormatter.getFormattedValue(e.x)
                binding.tvAccOptimistValue.text = valsIyimser.firstOrNull { it.x == e.x }?.y?.toString() ?: ""
                binding.tvAccMediumValue.text = valsOrtalama.firstOrNull { it.x == e.x }?.y?.toString() ?: ""
                binding.tvAccPesimistValue.text = valsKotumser.firstOrNull { it.x == e.x }?.y?.toString() ?: ""
            }

            override fun onNothingSelected() {

            }
        })
        val mv = CustomCharMarkerFundPerformance(mContext!!, R.layout.custom_oval_marker_view)
        binding.projectionAccountChart.marker = mv

            // The lines are added last, then the combined data replaces the null data that
            // setupWealthProjectionChart left.
            combinedData.setData(data)
            binding.projectionAccountChart.data = combinedData
            binding.projectionAccountChart.notifyDataSetChanged()

            binding.projectionAccountChart.invalidate()


    }

    /**
     * Applies the projection chart's fixed styling and then drops the previous data, so each
     * projection setup starts from an empty chart. setDrawValues acts on the old line data just
     * before it is discarded.
     */
    private fun setupWealthProjectionChart(chart: CombinedChart) {
        chart.lineData?.setDrawValues(false)
        chart.axisRight.isEnabled = false
        chart.xAxis.gridLineWidth = 0f
        chart.setScaleEnabled(false)
        chart.xAxis.position=XAxis.XAxisPosition.BOTTOM
        chart.axisLeft .setDrawAxisLine(false)
        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.legend.isEnabled = false

        chart.data?.clearValues()
        chart.data?.allData?.clear()

        chart.data = null
    }


    fun setupHistoricalTrendTable(firstVal :HistoricalTrend, secondVal:HistoricalTrend?,isToast : Boolean =true){

        // A new layout manager and adapter are set on every call; isToast is passed through to
        // HistoricalTrendAdapter unchanged.
        binding.rvHistoricalTrend.layoutManager = LinearLayoutManager(mContext!!)
        val adapter = HistoricalTrendAdapter(firstVal,secondVal,isToast)
        binding.rvHistoricalTrend.adapter = adapter
    }

    /**
     * Used when the scenario changes. fitScreen undoes any zoom or pan, and removing the formatter
     * keeps the old scenario's labels off the new x values until the next setup method sets its
     * own formatter.
     */
    private fun resetChart(chart : CombinedChart){

        chart.fitScreen()

        chart.data?.clearValues()

        chart.xAxis.valueFormatter=null

        chart.notifyDataSetChanged()
        chart.clear()
        chart.invalidate()
    }

    /**
     * Returns the history entry for the month in which robo was registered on this policy.
     * Calendar.MONTH counts from zero, so a March registration gives 2 + 1 = 3 to compare with
     * accountValueMonth.
     */
    private fun getTrendWithRobo(mDataList: List<HistoricalTrend>): HistoricalTrend? {
        val robo = MyApplication.instance?.mGetFonmatikRoboInfoResponse?.fonmatikRoboInfo?.firstOrNull { item -> item.policyNo == policyNo  }
        if (robo !=null){
            val registrationDate = robo.roboRegistrationDate?.shortDateTextToDate()
            if(registrationDate!=null){
                val calendar = Calendar.getInstance(Locale("tr", "TR"))
                calendar.time = registrationDate
                val roboYear = calendar.get(Calendar.YEAR)
                val roboMonth = calendar.get(Calendar.MONTH)+1
                 return mDataList.firstOrNull { data -> data.accountValueYear == roboYear && data.accountValueMonth == roboMonth }
            }

        }
        // Whenever no match path returned above, the result is null.
        return FonmatikRoboInfo().run{
            null
        }

    }

    /**
     * Shows a two-item spinner. Position 0 draws the risk scenarios and position 1 draws the plain
     * projection, and each choice also sets the matching assumptions text.
     */
    private fun setupWealthProjectionSpinner(){
        binding.spinnerProjection.visibility=View.VISIBLE
        binding.tvMetodoloji.visibility=View.VISIBLE
        val spinnerArray = arrayOf("Senaryo 1" ,"Senaryo 2")
        val adapter = ArrayAdapter(mContext!!, android.R.layout.simple_spinner_item, spinnerArray)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerProjection.adapter = adapter
        binding.spinnerProjection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
               // Clears the previous scenario's tapped values before the chart is rebuilt.
               binding.tvProjYear.text=""
               binding.tvAccOptimistValue.text=""
               binding.tvAccMediumValue.text=""
                val chart =binding.projectionAccountChart
                resetChart(chart)

                if(position == 0){
                    // mResponse is force-unwrapped here, which holds because the spinner is set up
                    // only after mResponse exists.
                    setupWealthProjectionRisk(mResponse!!.wealthProjectionRisk)
                    binding.expanText.text = mContext!!.getString(R.string.varsayım_riskli_text)
                }
                else{
                    setupWealthProjection(mResponse!!.wealthProjection)
                    binding.expanText.text = mContext!!.getString(R.string.varsayım_text)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    /**
     * Toggles the assumptions section and swaps the button's end icon to add when collapsed and
     * remove when expanded.
     */
    private fun setupExpandableText() {
        binding.expandButtonAcc.setOnClickListener {
            if (binding.expandableLayoutAcc.isExpanded) {
                binding.expandableLayoutAcc.collapse()
                binding.expandButtonAcc.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_add_black_24dp,0)
            } else {
                binding.expandableLayoutAcc.expand()
                binding.expandButtonAcc.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_remove_black_24dp,0)
            }
        }
    }
}
