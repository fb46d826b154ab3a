/*
 * Shows an account's value over time as a line chart, using data set on mGetLineGraphDataResponse
 * beforehand or fetched for the last year by getLineGraphData. Once data is present, handleList
 * sorts the pension and insurance series and merges them into totalList. setupViews then uses the
 * customer flags either to build tabs in HomeActivity's TabLayout or to draw a single series.
 * setupLineChart redraws the chart for one series on each call, and the tab and selection
 * listeners call back into it or read the shared lists. The tab listener lives on an activity
 * view, so onDestroyView must remove it.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.LineData
import com.zenvano.mobilsube.data.dto.enums.LineChartTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetLineGraphDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetLineGraphDataResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentLineChartBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.ChartTwoLineXAxisRenderer
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.CustomCharMarkerFundPerformance
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import com.google.android.material.tabs.TabLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The three LineData lists are shared state: handleList fills them, and the tab and
 * chart-selection listeners read them later, so they must be filled before setupLineChart runs for
 * the tab path.
 */
class LineChartFragment : Fragment() {

    private lateinit var binding: FragmentLineChartBinding
    /**
     * Set in onAttach and dereferenced with !! throughout. It is cast to HomeActivity for the tabs
     * and to BaseActivity for colours, so these paths need the fragment attached to such an
     * activity.
     */
    var mContext: Context? = null
    /**
     * If a caller sets this before the view is created, init draws from it without a network call;
     * otherwise getLineGraphData fills it on success.
     */
    var mGetLineGraphDataResponse: GetLineGraphDataResponse? = null
    /**
     * Kept so the same listener instance can be removed, both when the tabs are rebuilt and in
     * onDestroyView. The TabLayout is found in the activity, not in this fragment's view, so it is
     * not torn down with the binding.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Per-tab series sorted by date. totalList holds the merged pension and insurance points.
     */
    private var totalList = ArrayList<LineData>()
    private var pensionList = ArrayList<LineData>()
    private var insuranceList = ArrayList<LineData>()

    companion object {

        @JvmStatic
        fun newInstance() = LineChartFragment().apply {
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLineChartBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("Chart", "LineChart onViewCreated")

        // An empty no-data text keeps the chart blank while loading, instead of showing the
        // library's default message.
        binding.lineChartMain.setNoDataText("")

        init()
    }

    override fun onDestroyView() {
        // Detaching here stops tab events from reaching this fragment's binding after its view is
        // destroyed.
        tabSelectedListener?.let { l ->
            (mContext as HomeActivity?)?.findViewById<TabLayout>(R.id.tl_line)?.removeOnTabSelectedListener(l)
        }
        tabSelectedListener = null
        super.onDestroyView()
    }

    /**
     * Builds one tab per LineChartTypeEnum constant, in enum order, so a tab's position equals the
     * constant's index in values(). onTabSelected relies on this to map a tab back to its series.
     */
    private fun setupSegmentedControl() {
        (mContext as HomeActivity?)?.findViewById<TabLayout>(R.id.tl_line)?.let { lines ->
            lines.removeAllTabs()
            for ((i, lctes) in LineChartTypeEnum.values().withIndex()) {

                val segmentView = View.inflate(mContext!!, R.layout.list_item_segment, null)
                segmentView?.findViewById<TextView>(R.id.segmentText)?.let { segmentText ->
                    segmentText.text =
                        when (lctes) { LineChartTypeEnum.Total -> LineChartTypeEnum.Total.value
                            LineChartTypeEnum.Pension -> LineChartTypeEnum.Pension.value
                            else -> LineChartTypeEnum.Insurance.value }
                    segmentText.talkbackSetSpeech(
                        when (lctes) { LineChartTypeEnum.Total -> LineChartTypeEnum.Total.talkbackSpeechValue
                            LineChartTypeEnum.Pension -> LineChartTypeEnum.Pension.talkbackSpeechValue
                            else -> LineChartTypeEnum.Insurance.talkbackSpeechValue })
                    // Only the first tab starts in the selected colour; after that, the listener
                    // recolours tabs on select and unselect.
                    if (i == 0) {
                        segmentText.setTextColor(Color.parseColor("#0066b3"))
                    }
                }

                // getTabAt(i) returns the tab just added because the tabs were cleared and are
                // added in enum order.
                lines.addTab(lines.newTab())
                val tabLayout = lines.getTabAt(i)
                tabLayout?.customView = segmentView
            }

            // Removes any earlier listener before the field is replaced, so a rebuild does not
            // leave two listeners each calling setupLineChart.
            tabSelectedListener?.let { lines.removeOnTabSelectedListener(it) }
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Every tab event hides the marker texts, so a stale value from the previous
                    // series is not shown over the new one.
                    this@LineChartFragment.binding.markerTexts.visibility = View.GONE
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    this@LineChartFragment.binding.markerTexts.visibility = View.GONE
                    tab?.customView?.findViewById<TextView>(R.id.segmentText)
                        ?.setTextColor(Color.parseColor("#ffffff"))
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    this@LineChartFragment.binding.markerTexts.visibility = View.GONE
                    tab?.customView?.findViewById<TextView>(R.id.segmentText)
                        ?.setTextColor(Color.parseColor("#0066b3"))

                    // Indexes values() by tab position, then looks the constant up by its value.
                    // The result is the first constant whose value equals that of the constant at
                    // that position.
                    val lcte = LineChartTypeEnum.values().find {
                        it.value == LineChartTypeEnum.values()[tab!!.position].value
                    }

                    // Any constant other than Total and Pension falls into else and draws
                    // insuranceList.
                    when (lcte) {
                        LineChartTypeEnum.Total -> {
                            setupLineChart(totalList, LineChartTypeEnum.Total)
                        }
                        LineChartTypeEnum.Pension -> {
                            setupLineChart(pensionList, LineChartTypeEnum.Pension)
                        }
                        else -> {
                            setupLineChart(insuranceList, LineChartTypeEnum.Insurance)
                        }
                    }
                }
            }
            lines.addOnTabSelectedListener(tabSelectedListener!!)

            // The listener is added after the tabs, so selecting the first tab while adding it
            // reaches no callback. The initial chart is drawn here instead.
            setupLineChart(totalList, LineChartTypeEnum.Total)
        }
    }

    /**
     * Resets axes, renderer, data set, formatter, marker and listeners on every call, then
     * highlights the last point. Calling it for another series fully replaces the previous chart
     * state.
     */
    private fun setupLineChart(
        dataList: java.util.ArrayList<LineData>, type: LineChartTypeEnum
    ) {

        Log.d("setupLineChart", "setupLineChart")

        // The larger bottom offset leaves room for x-axis labels, which the formatter may split
        // over two lines.
        binding.lineChartMain.setViewPortOffsets(24f, 4f, 24f, 70f)
        binding.lineChartMain.axisLeft.isEnabled = false
        binding.lineChartMain.axisRight.isEnabled = false
        binding.lineChartMain.axisRight.gridLineWidth = 0f
        binding.lineChartMain.axisRight.gridLineWidth = 0f
        binding.lineChartMain.xAxis.gridLineWidth = 0f
        binding.lineChartMain.setScaleEnabled(false)
        binding.lineChartMain.description.isEnabled = false
        binding.lineChartMain.axisLeft.setDrawGridLines(false)
        binding.lineChartMain.xAxis.setDrawGridLines(false)
        binding.lineChartMain.legend.isWordWrapEnabled = true
        binding.lineChartMain.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.lineChartMain.legend.isEnabled = false
        binding.lineChartMain.xAxis.setDrawAxisLine(false)

        val xAxis = binding.lineChartMain.xAxis
        xAxis.textColor = ContextCompat.getColor(mContext!!, R.color.c80ffffff)
        // The label count follows the series size minus three; for example, 13 points request 10
        // labels.
        binding.lineChartMain.xAxis.labelCount = dataList.size -3

        binding.lineChartMain.setXAxisRenderer(
            ChartTwoLineXAxisRenderer(
                binding.lineChartMain.viewPortHandler,
                binding.lineChartMain.xAxis,
                binding.lineChartMain.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )


        // x is the list index, not a date. Both the axis formatter and the Total selection branch
        // map x back into a list by that index. A null account value plots as 0.
        val entries = ArrayList<Entry>()
        for ((i, data) in dataList.withIndex()) {
            entries.add(Entry(i.toFloat(), (data.accountValue ?: 0.0).toFloat()))
        }

        val customLogger = CustomCharMarkerFundPerformance(mContext!!, R.layout.custom_oval_marker_view)
        binding.lineChartMain.marker = customLogger

        // The label is the same for every type, but the legend is disabled below, so it is not
        // drawn.
        val dataSet = LineDataSet(entries, "Total assets").apply {
            setValues(entries)
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }

        val textColor: Int
        val fillColor: Drawable?
        when (type) {
            LineChartTypeEnum.Total -> {
                textColor = (mContext!! as BaseActivity).getColorBase(R.color.cffffff)!!
                fillColor = ContextCompat.getDrawable(mContext!!, R.drawable.chart_white_gradient)
            }
            LineChartTypeEnum.Pension -> {
                textColor = (mContext!! as BaseActivity).getColorBase(R.color.c84ffff)!!
                fillColor = ContextCompat.getDrawable(mContext!!, R.drawable.chart_blue_gradient)
            }
            else -> {
                textColor = (mContext!! as BaseActivity).getColorBase(R.color.cff4081)!!
                fillColor = ContextCompat.getDrawable(mContext!!, R.drawable.chart_red_gradient)
            }
        }

        dataSet.apply {
            setCircleColor(textColor)
            circleHoleColor = textColor
            color = textColor
            circleRadius = 2f
            // The fill drawable is applied only on API 18 and higher. Below that, setDrawFilled
            // uses the data set's plain fill colour.
            if (Utils.getSDKInt() >= 18) {
                fillDrawable = fillColor
            }
            lineWidth = 2f
            setDrawFilled(true)
            setDrawValues(false)
            setDrawIcons(false)
            highLightColor = Color.parseColor("#ffffff")
            highlightLineWidth = 1.5f
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(true)
        }

        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(dataSet)

        val data = com.github.mikephil.charting.data.LineData(dataSets)
        data.setValueTextSize(10f)

        // Clears the old values and the old formatter before notifyDataSetChanged. The old
        // formatter captured the previous dataList, so without this it could label the new points
        // from the wrong series.
        if (binding.lineChartMain.data != null) {
            binding.lineChartMain.clearValues()
        }
        binding.lineChartMain.xAxis.valueFormatter = null
        binding.lineChartMain.notifyDataSetChanged()

        // The y minimum is half the smallest value, leaving space under the curve. For example, a
        // lowest point of 1,000 gives 500. An empty list gives 0. The left axis is hidden but
        // still scales the data set.
        binding.lineChartMain.axisLeft.axisMinimum = ((dataList.minByOrNull { it.accountValue ?: 0.0 }?.accountValue?: 0.0) *0.5).toFloat()
        // Data is assigned only after the minimum is set, so the first draw already uses the new
        // scale.
        binding.lineChartMain.data = data
        binding.lineChartMain.invalidate()

        // X-axis
        binding.lineChartMain.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                Log.d("getFormattedValue", value.toString())
                return if (value.toInt() >= dataList.size || value.toInt() < 0) {
                    ""
                } else {
                    val date = dataList[value.toInt()].valueDate?.let {it.toDate()}

                    date?.let {
                        var locale = Locale("tr", "TR")
                        var shortM = SimpleDateFormat("MMM", locale).format(it.getTime())
                        locale = Locale("tr", "TR")
                        val cal = Calendar.getInstance(locale)
                        cal.setTimeInMillis(date.getTime())
                        if (cal[Calendar.MONTH] == 0) shortM += "\n" + cal[Calendar.YEAR]

                        shortM
                    } ?: ""
                }
            }
        }

        binding.lineChartMain.animateY(1000)

        // Fills the marker value and date for a tapped point. Total looks the point up by x index
        // in totalList. Pension and insurance search the unsorted response lists for the first
        // point whose value, as Float, equals the highlighted y, so equal values pick the first
        // match in response order. Any exception is swallowed, leaving the marker texts as they
        // were.
        binding.lineChartMain.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                this@LineChartFragment.binding.markerTexts.visibility = View.VISIBLE
                Log.d("lineChartMain", "onValueSelected ${e?.x} ${h?.x}")
                Log.d("lineChartMain", "onValueSelected ${e?.x} ${h?.x}")
                try {
                    val newHighlights = ArrayList<Highlight>()
                    var lineData: LineData? = null
                    when (type) {
                        LineChartTypeEnum.Total -> {
                            lineData = totalList[e!!.x.toInt()]
                        }
                        LineChartTypeEnum.Pension -> {
                            lineData = mGetLineGraphDataResponse?.behDatas?.firstOrNull { it.accountValue?.toFloat() == h?.y}
                        }
                        else -> {
                            lineData = mGetLineGraphDataResponse?.hayatDatas?.firstOrNull { it.accountValue?.toFloat() == h?.y}
                        }
                    }
                    // Highlights the tapped point's x and y in data set 0, the only data set.
                    newHighlights.add(Highlight(h!!.x, h!!.y,
                        0))
                    // Shows 0.0 when no point matched.
                    this@LineChartFragment.binding.tvMarkerValue.setMoneyText(lineData?.accountValue ?: 0.0)

                    // Unlike the axis labels, the marker uses the full month name followed by a
                    // space and the year.
                    val date = lineData?.valueDate?.let { if (lineData != null) lineData.valueDate!!.toDate() else null }
                    date?.let {
                        var locale = Locale("tr", "TR")
                        var shortM = SimpleDateFormat("MMMM", locale).format(it.getTime())
                        locale = Locale("tr", "TR")
                        val cal = Calendar.getInstance(locale)
                        cal.setTimeInMillis(date.getTime())
                        shortM += " " + cal[Calendar.YEAR]

                        this@LineChartFragment.binding.tvMarkerDate.text = shortM
                    }

                    this@LineChartFragment.binding.lineChartMain.highlightValues(
                        newHighlights.toTypedArray()
                    )
                } catch (ex: Exception) {}
            }

            override fun onNothingSelected() {
                this@LineChartFragment.binding.markerTexts.visibility = View.GONE
            }
        })

        // Highlights the last, latest-dated point of the sorted list. Because the selection
        // listener is registered above, this also fills the marker value and date for the initial
        // view. An empty list skips this and leaves the marker as it was.
        if (dataList.isNotEmpty()) {
            binding.lineChartMain.highlightValue(
                (dataList.size - 1).toFloat(),
                (dataList[dataList.size - 1].accountValue ?: 0.0).toFloat(),
                0
            )
        }
    }

    /**
     * Called from onViewCreated. Uses preset data if present; otherwise it loads data, and
     * setupViews runs in the success callback.
     */
    fun init(){
        if (mGetLineGraphDataResponse != null) {
            setupViews()
        } else {
            getLineGraphData()
        }
    }

    /**
     * Chooses the view from the customer flags in the app-wide main-page response. Both flags
     * build the tabs, one flag draws only that series, and neither draws nothing. The
     * single-series branches sort the response lists again rather than using the lists handleList
     * built.
     */
    private fun setupViews() {
        handleList()
        val customer = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer
        val hasBes = customer?.hasBes== true
        val hasInsurance = customer?.hasInsurance==true
        if (hasBes && hasInsurance) {
            setupSegmentedControl()
        } else if (hasBes) {
            val dataList = mGetLineGraphDataResponse?.behDatas?.sortedBy {it.valueDate?.toDate()} ?: emptyList()
            setupLineChart(ArrayList(dataList), LineChartTypeEnum.Pension)
        } else if (hasInsurance) {
            val dataList = mGetLineGraphDataResponse?.hayatDatas?.sortedBy { it.valueDate!!.toDate() } ?: emptyList()
            setupLineChart(ArrayList(dataList), LineChartTypeEnum.Insurance)
        }
    }

    // region Network
    fun getLineGraphData(){
        // Requests data from one year before today up to today. The loading state shown here is
        // replaced by content or by an error view whose retry calls this method again.
        binding.slLineChart.showLoading()

        val mGetLineGraphDataRequest = GetLineGraphDataRequest()
        // One Calendar gives both dates. The end date must be read before the calendar is moved
        // back a year.
        var calendarEnd = Calendar.getInstance(Locale("tr", "TR"))
        val endDate  = calendarEnd.toStringYearDate()
        calendarEnd.add(Calendar.YEAR, -1)
        val startDate  = calendarEnd.toStringYearDate()

        mGetLineGraphDataRequest.pid = MyApplication.getInstance()?.pid
        mGetLineGraphDataRequest.startDate = startDate
        mGetLineGraphDataRequest.endDate = endDate
        val retrofit = ApiClient.getClient()
        val apiService: ApiInterface? = retrofit?.create(
            ApiInterface::class.java
        )
        val call: Call<GetLineGraphDataResponse>? = apiService?.getLineGraphData(mGetLineGraphDataRequest)
        call?.let {
            it.RequestBuilder(
                mContext!!,
                object : Callback<GetLineGraphDataResponse> {
                    override fun onResponse(
                        call: Call<GetLineGraphDataResponse>,
                        response: Response<GetLineGraphDataResponse>
                    ) {
                        // Success needs both a successful HTTP status and the body's success flag.
                        // A false or missing flag shows the error view.
                        if (response.isSuccessful && response?.body()?.success == true) {
                            binding.slLineChart.showContent()
                            mGetLineGraphDataResponse = response.body()
                            // Data is stored before setupViews, because handleList and the
                            // selection listener read it from the field.
                            setupViews()
                        } else {
                            binding.slLineChart.showError {
                                getLineGraphData()
                            }
                        }
                    }
                    override fun onFailure(call: Call<GetLineGraphDataResponse>, t: Throwable) {
                        binding.slLineChart.showError {
                            getLineGraphData()
                        }
                    }
                }, null, true
            )
        }
    }
    // endregion

    private fun handleList() {
        // Sorts both series by date and copies them into new lists. A null series becomes an empty
        // list.
        val sortedBes = mGetLineGraphDataResponse?.behDatas?.sortedBy {it.valueDate!!.toDate() }
        val sortedHayat = mGetLineGraphDataResponse?.hayatDatas?.sortedBy {it.valueDate!!.toDate() }
        pensionList = ArrayList(sortedBes ?: emptyList())
        insuranceList = ArrayList(sortedHayat ?: emptyList())
        totalList = ArrayList()

        // totalList is merged only when both series exist; otherwise it stays empty, so the Total
        // tab shows no points.
        if (mGetLineGraphDataResponse != null && mGetLineGraphDataResponse?.behDatas != null && mGetLineGraphDataResponse?.hayatDatas != null) {
            // For each pension point, an insurance point equal to it under LineData's equality is
            // summed into a new point with the pension date. For example, values 100 and 50 give
            // 150. A pension point with no match is added unchanged.
            for (b in pensionList) {
                val h = insuranceList.firstOrNull{it == b}
                if (h != null) {
                    val lineData = LineData()
                    lineData.valueDate = b.valueDate
                    lineData.accountValue = (b.accountValue ?: 0.0) + (h.accountValue ?: 0.0)
                    totalList.add(lineData)
                } else {
                    totalList.add(b)
                }
            }

            // Adds each insurance point that no entry already in totalList equals.
            for (h in insuranceList) {
                if (!totalList.any{it == h}) {
                    totalList.add(h)
                }
            }
            // Re-sorts because the insurance points appended in the second loop sit after all the
            // pension-derived ones.
            totalList.sortBy { it.valueDate!!.toDate() }
        }
    }
}
