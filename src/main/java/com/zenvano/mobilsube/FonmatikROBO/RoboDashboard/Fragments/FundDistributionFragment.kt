/*
 * Loads one customer's fund distribution from the API and shows it as a pie chart with a matching
 * scrollable list of funds. The response is stored in mResponse with its funds sorted by amount,
 * largest first, and setupPieChart builds the chart slices and the list rows from the same ordered
 * list, so a slice index and a row position always refer to the same fund. Tapping a row
 * highlights its slice, and selecting a slice scrolls to its row and pulses it. Header taps step
 * through per-column sort states, each of which clears the chart and rebuilds the chart and list
 * from a sorted copy of the stored funds. For EGN queries a PDF row is shown that downloads a
 * document and opens it in ShowFormLocalActivity.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.ShowFormLocalActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters.FundDistributionAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.FundHeaderItemType
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.SortType
import com.zenvano.mobilsube.Fragments.BaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.data.dto.commonModels.Fund
import com.zenvano.mobilsube.data.dto.commonModels.Query
import com.zenvano.mobilsube.data.dto.enums.DocumentFormType
import com.zenvano.mobilsube.data.dto.enums.QueryTypeEnum
import com.zenvano.mobilsube.data.dto.models.Robo.RoboFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboFundDistributionResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentFundDistributionBinding
import com.zenvano.mobilsube.di.ApiClient
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.Calendar
import java.util.Locale

class FundDistributionFragment : BaseFragment() {

    /**
     * Number read from the "param_1" argument and sent as the query data of the distribution
     * request.
     */
    private var tcOrPolicyNo: String? = null
    /**
     * Cached response whose funds list has already been replaced by the amount-descending copy;
     * init reuses it instead of requesting again, and the header sorts always start from it.
     */
    var mResponse: RoboFundDistributionResponse? = null
    /**
     * Resolved from the "param_2" argument by matching QueryTypeEnum.value, and null if nothing
     * matches; it sets both the request's query type and whether the PDF row is visible.
     */
    private var type: QueryTypeEnum? = null

    /**
     * Replaced on every setupFundList call, which setupPieChart makes before it registers the
     * chart listener that reads this field.
     */
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mFundDistributionAdapter: FundDistributionAdapter? = null

    /**
     * Cycles Default → Ascending → Descending → Default on repeated taps of the same header
     * column.
     */
    var fundListSortState: SortType = SortType.Default
    /**
     * Column that the current fundListSortState belongs to; tapping another column resets the
     * state to Default first, so that column starts with an ascending sort.
     */
    var fundListHeaderState: FundHeaderItemType = FundHeaderItemType.Fund

    private lateinit var binding: FragmentFundDistributionBinding

    /**
     * Shows cached data or starts the request, wires the sortable headers, and sets the info sheet
     * and PDF click handlers; binding must already be inflated.
     */
    override fun initView() {
        init()
        setupTableHead()
        // An empty no-data text keeps the chart blank while the request is in flight instead of
        // showing a placeholder message.
        binding.pcFundDist.setNoDataText("")
        binding.ivFundInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                mContext!!,
                "Bireysel emeklilik hesaplarınızdaki birikiminizin ve ödediğiniz katkı paylarının değerlendirildiği (devlet katkısı hariç) fonların büyüklüğünü ve ağırlığını gösterir.(Fon dağılım değişikliği talimatı olması durumunda güncel bilgiler fon alım satım işlemlerinin tamamlanması sonrasında görüntülenecektir.)"
            )
        }

        binding.llFundReturnPdf.setOnClickListener {
            downloadAndOpenPdf()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the many later mContext!! uses (dialogs, colors, drawables, intents), which all
        // assume the fragment is attached.
        this.mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the keys written by newInstance; if "param_2" is absent, getInt returns 0 and the
        // enum is matched against 0.
        if (arguments != null) {
            tcOrPolicyNo = arguments?.getString("param_1")
            type = QueryTypeEnum.values().firstOrNull { it.value == arguments?.getInt("param_2") }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(no: String, type: Int): FundDistributionFragment {
            return FundDistributionFragment().apply {
                arguments = Bundle().apply {
                    putString("param_1", no)
                    putInt("param_2", type)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFundDistributionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only EGN queries show the row that downloads the fund return PDF.
        if (type == QueryTypeEnum.EGN)
            binding.llFundReturnPdf.visibility = View.VISIBLE
        else
            binding.llFundReturnPdf.visibility = View.GONE
    }

    /**
     * Requests the document for the FR_FonGetiriOranlari form, writes the body bytes to a new
     * cache file and opens that file by path; an unsuccessful response or a null body does
     * nothing, and the failure callback is empty.
     */
    private fun downloadAndOpenPdf() {
        val service = ApiClient.client?.create(ApiInterface::class.java)
        val call: Call<ResponseBody>? = service?.downloadApiDocument(DocumentFormType.FR_FonGetiriOranlari.param)
        if (call != null) {
            call.RequestBuilder(
                mContext!!,
                object : Callback<ResponseBody?> {
                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        if (response.isSuccessful) {
                            val resdef = response.body()
                            resdef?.let {
                                val pdfBytes: ByteArray =
                                    it.bytes()

                                // createTempFile adds a unique part to the name, so each download
                                // writes a new file in the cache directory; nothing here deletes
                                // it.
                                val tempFile = File.createTempFile(
                                    "temp_pdf",
                                    ".pdf",
                                    mContext?.cacheDir
                                )
                                tempFile.writeBytes(pdfBytes)

                                val intent = Intent(mContext, ShowFormLocalActivity::class.java)
                                intent.putExtra("title", "Fon Dağılım Getirileri")
                                intent.putExtra("filePath", tempFile.absolutePath)
                                mContext?.startActivity(intent)
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {}
                }
                , null
                , true
            )
        }
    }

    /**
     * Builds a query from type, the number and a date one day before the token's "now" (or the
     * device time if that is missing or fails to parse), then loads the distribution behind a
     * loading dialog.
     */
    private fun getFundDistributionAccount() {
        //Request Preparation
        val mRequest = RoboFundDistributionRequest()
        val query = Query()
        query.queryType = type
        query.queryData = tcOrPolicyNo
        // Turkish-locale calendar; it keeps the device's current time unless the token time below
        // overrides it.
        val calendar = Calendar.getInstance(Locale("tr", "TR"))

        MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let {
            calendar.time = it
        }

        // Calendar.add rolls across boundaries, so a token time on the first of a month yields the
        // last day of the previous month.
        calendar.add(Calendar.DATE, -1)
        query.queryDate = calendar.toStringYearDate()
        mRequest.query = query

        // Created before the call and dismissed in both callbacks, whether or not the response was
        // usable.
        val dialog = DialogUtils.createLoadingDialog(mContext!!)

        val service = ApiClient.client?.create(ApiInterface::class.java)
        val call: Call<RoboFundDistributionResponse>? = service?.fundDistribution(mRequest)
        if (call != null) {

            call.RequestBuilder(
                mContext!!,
                object : Callback<RoboFundDistributionResponse?> {
                    override fun onResponse(
                        call: Call<RoboFundDistributionResponse?>,
                        response: Response<RoboFundDistributionResponse?>
                    ) {
                        // Requires both HTTP success and the body's own success flag; otherwise
                        // only the dialog is dismissed and the view stays empty.
                        if (response.isSuccessful && response.body()?.success!!) {
                            mResponse = response.body()
                            if (mResponse?.funds != null) {
                                // Largest funds come first; this order is what the header sorts
                                // fall back to in their Default state.
                                mResponse?.funds =
                                    mResponse?.funds?.sortedByDescending { it.amount }
                            }

                            // The pending-amount line appears only when its magnitude is at least
                            // 1: 0.4 leaves it hidden, -1.2 shows it.
                            if (mResponse!!.pendingValue!! <= -1 || mResponse!!.pendingValue!! >= 1) {
                                val thre = mResponse!!.pendingValue
                                // Rounds to a whole number, with null treated as 0.0, e.g. 1234.6
                                // → 1235 → "1235".
                                val temp: Long = Math.round(thre ?: 0.0)
                                val strTBF: String =
                                    if (temp.toString().contains(".")) {
                                        temp.toString().split(".")[0]
                                    } else {
                                        temp.toString()
                                    }
                                binding.tvFundPendingStar.text = "*"
                                binding.tvFundPendingValue.text = "İşlemi devam eden fon tutarı $strTBF TL’dir."
                            }
                            // A null fund list is drawn as an empty chart and list.
                            setupPieChart(mResponse?.funds ?: arrayListOf())

                        }
                        controlledDismiss(dialog)
                    }

                    override fun onFailure(call: Call<RoboFundDistributionResponse?>, t: Throwable) {
                        controlledDismiss(dialog)
                    }
                },
                {
                    // Lambda passed to RequestBuilder that issues the same request again from
                    // scratch.
                    getFundDistributionAccount()
                }
            )

        }
    }

    /**
     * Each fund becomes one slice sized by its weight, colored from its hex code and with an empty
     * label; the slice total in the center is the sum of all amounts, and a zero total leaves the
     * center empty.
     */
    private fun setupPieChart(fundList: List<Fund>) {

        val piesEntryList: ArrayList<PieEntry> = ArrayList()
        val colorList = ArrayList<Int>()

        fundList.forEach {
            piesEntryList.add(PieEntry(it.weight!!.toFloat(), ""))
            // Color.parseColor throws on an empty string, so blank codes become white; the Fund
            // object itself is changed, so the fix stays in mResponse.
            if (it.hexColorCode == "") {
                it.hexColorCode = "#ffffff"
            }
            colorList.add(Color.parseColor(it.hexColorCode))
        }

        // The list is built before the listener is attached so mLinearLayoutManager is set when a
        // slice is selected, and both use the same order so indexes line up.
        setupFundList(fundList, colorList)

        val dataSet = PieDataSet(piesEntryList.toMutableList(), "")
        binding.pcFundDist.description.isEnabled = false
        dataSet.setDrawValues(false)
        binding.pcFundDist.legend.isEnabled = false
        binding.pcFundDist.data = PieData(dataSet)
        // Sums every amount, e.g. 100.0 and 250.5 give 350.5; a null amount throws here.
        var totalAmount: Double = 0.0
        fundList.forEach {
            totalAmount += it.amount!!
        }
        binding.pcFundDist.centerText = totalAmount.getMoneyText().getHtmlText()
        if (totalAmount == 0.0) {
            binding.pcFundDist.centerText = ""
        }


        // Changing color according to fund color code
        dataSet.colors = colorList
        binding.pcFundDist.animateXY(1000, 1000)
        val data = binding.pcFundDist.data

        binding.pcFundDist.setOnChartValueSelectedListener(object : OnChartValueSelectedListener{
            override fun onValueSelected(e: Entry, h: Highlight) {
                // h.x is the slice index, equal to the row position; a null view means the row is
                // off screen, so it is scrolled into view before it pulses.
                var itemView:View? = mLinearLayoutManager?.findViewByPosition(h.x.toInt())
                if (itemView == null) { scrollAndStartAnim(h.x.toInt(), binding.rvFundDist, mLinearLayoutManager!!) }
                else startScaleAnim(itemView)

                val scaleAnim = ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)

                scaleAnim.apply {
                    fillAfter = true
                    duration = 500L
                    repeatMode = ScaleAnimation.REVERSE
                    repeatCount = 1
                }
                itemView?.startAnimation(scaleAnim)
            }

            override fun onNothingSelected() {}

        })
    }

    /**
     * Picks the scroll target relative to the middle of the visible range: with rows 0–6 visible
     * the middle is 3, so position 9 scrolls to 10, position 2 to 1, position 0 to 0, and position
     * 3 does not scroll.
     */
    private fun scrollAndStartAnim(position: Int, recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
        val scInfo = (layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2

        if (position > scInfo) {
            recyclerView.smoothScrollToPosition(position + 1)
        } else if (position == 0) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position < scInfo) {
            recyclerView.smoothScrollToPosition(position - 1)
        }

        // After 200 ms the row is looked up again; if the smooth scroll has not brought it on
        // screen yet, no pulse is shown.
        Handler().postDelayed({
            val item = layoutManager.findViewByPosition(position)
            if (item != null) {
                startScaleAnim(item)
            }
        }, 200L)
    }

    /**
     * Pulses a row to 110% around its center over 500 ms and reverses once, so it ends at normal
     * size; fillAfter keeps that final frame.
     */
    private fun startScaleAnim(item: View) {
        val scaleAnim = ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)

        scaleAnim.apply {
            fillAfter = true
            duration = 500L
            repeatMode = ScaleAnimation.REVERSE
            repeatCount = 1
        }

        item.startAnimation(scaleAnim)
    }

    /**
     * Creates a new layout manager and adapter on every chart rebuild; a row tap highlights the
     * slice at the same index on the chart.
     */
    private fun setupFundList(fundList: List<Fund>, colorList: ArrayList<Int>) {
        mLinearLayoutManager = LinearLayoutManager(mContext!!).apply {
            binding.rvFundDist.layoutManager = this
        }
        mFundDistributionAdapter = FundDistributionAdapter(fundList)
        binding.rvFundDist.adapter = mFundDistributionAdapter
        mFundDistributionAdapter?.setOnFundClickListener(object :
            FundDistributionAdapter.FundClickListener {
            override fun onClickFund(position: Int) {
                val highlight = Highlight(position.toFloat(), 0, 0)
                binding.pcFundDist.highlightValue(highlight)
            }
        })
    }

    fun init() {
        if (mResponse != null) {
            // Reuses the cached response, for example when the view is rebuilt while the fragment
            // instance and its data are kept.
            setupPieChart(mResponse?.funds ?: arrayListOf())
        } else
            getFundDistributionAccount()
    }

    /**
     * Each header handler does nothing until funds are loaded, and it resets the sort state when
     * the tap moves to a different column.
     */
    private fun setupTableHead() {
        binding.headerFundDist.tvHeadFund.text = "Emeklilik Fonu"

        binding.headerFundDist.llHeadFund.setOnClickListener {
            if (mResponse?.funds != null) {
                if (fundListHeaderState != FundHeaderItemType.Fund)
                    fundListSortState = SortType.Default
                sortByName(mResponse?.funds!!)
            }
        }

        binding.headerFundDist.llHeadAmount.setOnClickListener {
            if (mResponse?.funds != null) {
                if (fundListHeaderState != FundHeaderItemType.Amount)
                    fundListSortState = SortType.Default
                sortByAmount(mResponse?.funds!!)
            }
        }

        binding.headerFundDist.llHeadWeight.setOnClickListener {
            if (mResponse?.funds != null) {
                if (fundListHeaderState != FundHeaderItemType.Weight)
                    fundListSortState = SortType.Default
                sortByWeight(mResponse?.funds!!)
            }
        }
    }

    /**
     * Default sorts by name ascending, Ascending sorts descending, and Descending passes the list
     * through unsorted, which restores the amount-descending response order because
     * mResponse.funds itself is never reassigned.
     */
    private fun sortByName(list: List<Fund>) {
        var data = list
        resetSortIcons()
        when (fundListSortState) {
            SortType.Default -> {
                // With nullable names, sortedBy puts funds without a name first.
                data = data.sortedBy { it.name }
                fundListSortState = SortType.Ascending
                binding.headerFundDist.tvHeadFund.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDist.ivHeadFund.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortup))
            }
            SortType.Ascending -> {
                data = data.sortedByDescending { it.name }
                fundListSortState = SortType.Descending
                binding.headerFundDist.tvHeadFund.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDist.ivHeadFund.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortdown))
            }
            SortType.Descending -> {
                fundListSortState = SortType.Default
                binding.headerFundDist.tvHeadFund.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
                binding.headerFundDist.ivHeadFund.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
            }
        }

        fundListHeaderState = FundHeaderItemType.Fund
        // The chart is cleared before the rebuild so the old slices and highlight are not left on
        // it.
        resetChart(binding.pcFundDist)
        setupPieChart(data)
    }

    /**
     * Same three-state cycle as sortByName, keyed on amount; the Default step again shows the
     * response order.
     */
    private fun sortByAmount(list: List<Fund>) {
        var data = list
        resetSortIcons()
        when (fundListSortState) {
            SortType.Default -> {
                data = data.sortedBy { it.amount }
                fundListSortState = SortType.Ascending
                binding.headerFundDist.tvHeadAmount.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDist.ivHeadAmount.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortup))
            }
            SortType.Ascending -> {
                data = data.sortedByDescending { it.amount }
                fundListSortState = SortType.Descending
                binding.headerFundDist.tvHeadAmount.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDist.ivHeadAmount.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortdown))
            }
            SortType.Descending -> {
                fundListSortState = SortType.Default
                binding.headerFundDist.tvHeadAmount.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
                binding.headerFundDist.ivHeadAmount.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
            }
        }

        fundListHeaderState = FundHeaderItemType.Amount
        resetChart(binding.pcFundDist)
        setupPieChart(data)
    }

    /**
     * Same three-state cycle as sortByName, keyed on weight, which is also what sizes the slices.
     */
    private fun sortByWeight(list: List<Fund>) {
        var data = list
        resetSortIcons()
        when (fundListSortState) {
            SortType.Default -> {
                data = data.sortedBy { it.weight }
                fundListSortState = SortType.Ascending
                binding.headerFundDist.tvHeadWeight.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDist.ivHeadWeight.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortup))
            }
            SortType.Ascending -> {
                data = data.sortedByDescending { it.weight }
                fundListSortState = SortType.Descending
                binding.headerFundDist.tvHeadWeight.setTextColor(ContextCompat.getColor(mContext!!, R.color.DeepSkyBlue))
                binding.headerFundDist.ivHeadWeight.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sortdown))
            }
            SortType.Descending -> {
                fundListSortState = SortType.Default
                binding.headerFundDist.tvHeadWeight.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
                binding.headerFundDist.ivHeadWeight.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
            }
        }

        fundListHeaderState = FundHeaderItemType.Weight
        resetChart(binding.pcFundDist)
        setupPieChart(data)
    }

    private fun resetChart(chart: PieChart) {
        // clear drops the chart's data and invalidate forces a redraw, so the chart is empty until
        // setupPieChart sets new data.
        chart.clear()
        chart.invalidate()
    }

    /**
     * Returns all three headers to black text and the neutral icon, so afterwards only the column
     * just sorted is highlighted.
     */
    private fun resetSortIcons() {
        binding.headerFundDist.tvHeadFund.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
        binding.headerFundDist.tvHeadAmount.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))
        binding.headerFundDist.tvHeadWeight.setTextColor(ContextCompat.getColor(mContext!!, R.color.Black))

        binding.headerFundDist.ivHeadFund.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
        binding.headerFundDist.ivHeadAmount.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
        binding.headerFundDist.ivHeadWeight.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.ic_sort))
    }

}
