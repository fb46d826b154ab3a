/*
 * Fetches one customer's asset analysis for a query value and query type taken from the fragment
 * arguments, caches the response and shows it as two pie charts, each paired with a RecyclerView
 * table: assets grouped by category, and currency allocation. Data flows from getAssetsAnalysis
 * into mResponse, through handleAssetClass for assets, and into setupAssetClass and
 * setupCurrencyAllocation, which rebuild chart, colours and adapter together. Header clicks
 * re-read the unsorted data from mResponse, advance a three-step sort state (default, ascending,
 * descending) held in fields, clear the chart and rebuild it in the new order. A slice's index and
 * its row's list position are the same number, which links slice selection to row animation and
 * row taps to slice highlighting. binding must exist before init runs, since every setup path
 * writes to views.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters.AssetClassAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters.AssetCurrencyAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.AssetClassHeaderItemType
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.FundHeaderItemType
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Enums.SortType
import com.zenvano.mobilsube.Fragments.BaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.VisibilityEnum
import com.zenvano.mobilsube.Utils.visibleAnim
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getHtmlText
import com.zenvano.mobilsube.data.dto.commonModels.Asset
import com.zenvano.mobilsube.data.dto.commonModels.Currency
import com.zenvano.mobilsube.data.dto.commonModels.Query
import com.zenvano.mobilsube.data.dto.enums.QueryTypeEnum
import com.zenvano.mobilsube.data.dto.models.Robo.RoboAssetAnalysisRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboAssetAnalysisResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentAssetsAnalysisBinding
import com.zenvano.mobilsube.di.ApiClient
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssetsAnalysisFragment : BaseFragment() {


    /**
     * Created in onCreateView; being lateinit, any method that touches views, including init, the
     * header listeners and temlikMessageControl, must run after onCreateView.
     */
    private lateinit var binding: FragmentAssetsAnalysisBinding
    /**
     * Current step of the asset-class table's sort cycle Default → Ascending → Descending →
     * Default; each sort call reads it, picks the order and advances it.
     */
    var assetClassSortState: SortType = SortType.Default
    /**
     * Column the asset-class sort state belongs to; a click on a different header first drops the
     * state to Default, so a newly chosen column always starts ascending.
     */
    var assetClassHeaderState: AssetClassHeaderItemType = AssetClassHeaderItemType.Class
    /**
     * Same three-step cycle for the currency table, kept apart so sorting one table never changes
     * the other.
     */
    var assetCurrencySortState: SortType = SortType.Default
    /**
     * Column of the currency table that assetCurrencySortState refers to, with Fund standing for
     * the currency-name column.
     */
    var assetCurrencyHeaderState: FundHeaderItemType = FundHeaderItemType.Fund

    /**
     * Delegates the load-or-redraw decision to init.
     */
    override fun initView() {
        init()
    }

    companion object {
        /**
         * ARG_PARAM1 carries the query value, ARG_PARAM2 the integer value of a QueryTypeEnum.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Stores the query value and the type's integer in the arguments; onCreate turns the
         * integer back into a QueryTypeEnum by matching its value field.
         */
        @JvmStatic
        fun newInstance(no: String, type: Int) =
            AssetsAnalysisFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, no)
                    putInt(ARG_PARAM2, type)
                }
            }
    }

    /**
     * Adapters and layout managers are replaced by new instances on every setup call; the chart
     * listeners read these fields at callback time, so they always reach the latest list.
     */
    private var mAdapterAssetClass: AssetClassAdapter? = null
    private var mAdapterAssetCurrency: AssetCurrencyAdapter? = null
    private var mLinearLayoutManagerAssetAllocation: LinearLayoutManager? = null
    private var mLinearLayoutManagerAssetClass: LinearLayoutManager? = null
    /**
     * Last accepted response. init reuses it instead of calling the API again, and the header
     * click handlers sort its raw assets and currencies; while it is null those clicks do nothing.
     */
    private var mResponse: RoboAssetAnalysisResponse? = null

    /**
     * Sent as queryData; with the PolicyNo type it is also matched against policyNo in
     * temlikMessageControl.
     */
    private var tcOrPolicyNo: String? = null
    /**
     * Null when the integer argument matches no QueryTypeEnum value; the request then carries a
     * null queryType and temlikMessageControl changes nothing.
     */
    private var type: QueryTypeEnum? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the dialog, layout manager and resource lookups below, which all read mContext
        // with !!.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay null.
        arguments?.let {
            tcOrPolicyNo = it.getString(ARG_PARAM1)
            // find returns the first enum entry whose value equals the stored integer, or null if
            // none does.
            type = QueryTypeEnum.values().find { item ->
                it.getInt(ARG_PARAM2) == item.value
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the returned root is attached to container by the
        // fragment framework.
        binding = FragmentAssetsAnalysisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty no-data text keeps both charts blank until data is set, instead of showing the
        // library's default message.
        binding.pcAssetsClass.setNoDataText("")
        binding.pcAssetsAllocation.setNoDataText("")
        // Listeners can be attached before any data exists because each one checks mResponse only
        // when clicked.
        setupAssetClassTableHead()
        setupAssetCurrentTableHead()
    }

    fun init() {
        // Cached path: redraws both sections from mResponse with no request and no loading dialog;
        // the pending-amount text is written only by the network callback.
        if (mResponse != null) {
            setupAssetClass(handleAssetClass(mResponse!!.assets ?: arrayListOf()))
            // currencies may be null here; setupCurrencyAllocation turns null into an empty list.
            setupCurrencyAllocation(mResponse!!.currencies)
        } else {
            getAssetsAnalysis()
        }
        // Runs on both paths without waiting for the request, since it reads only app-wide
        // customer data and the arguments.
        temlikMessageControl()
    }

    /**
     * Builds a Query from the arguments dated one day before the server time, posts it with a
     * loading dialog, and on an accepted body stores it in mResponse and draws both sections.
     */
    private fun getAssetsAnalysis() {
        val assetRequest = RoboAssetAnalysisRequest()

        val query = Query()
        query.queryType = type
        query.queryData = tcOrPolicyNo

        // Starts at the device's current time in a Turkish-locale calendar; the server's now value
        // from the token response replaces it when present and parsed by toDate.
        val calendar = Calendar.getInstance(Locale("tr","TR"))
        MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let {
            calendar.time = it
        }
        // Steps back one calendar day; Calendar.add rolls across month and year boundaries, so the
        // first day of a month becomes the last day of the previous one.
        calendar.add(Calendar.DATE, -1)

        query.queryDate = calendar.toStringYearDate()

        assetRequest.query = query

        // Closed with controlledDismiss in both onResponse and onFailure.
        val dialog = DialogUtils.createLoadingDialog(mContext!!)

        // Every step is null-safe; when any of them yields null no request is sent.
        val apiClient = ApiClient.getClient()?.create(ApiInterface::class.java)?.assetAnalysis(assetRequest)

        apiClient?.let {
            // RequestBuilder receives the context, this callback and a lambda that reruns
            // getAssetsAnalysis from the start, building a new query, date and dialog.
            it.RequestBuilder(mContext!!, object : Callback<RoboAssetAnalysisResponse> {
                override fun onResponse(
                    call: Call<RoboAssetAnalysisResponse>,
                    response: Response<RoboAssetAnalysisResponse>
                ) {
                    // Only an HTTP success whose body has success set to true changes the screen;
                    // any other response just closes the dialog and leaves what is already shown.
                    if (response.isSuccessful && response.body()?.success!!) {
                        mResponse = response.body()

                        // The pending-amount line is filled only when the magnitude is at least 1;
                        // a value such as 0.4 leaves both text views as they were.
                        if (mResponse!!.pendingValue!! <= -1.0 || mResponse!!.pendingValue!! >= 1.0) {
                            // Math.round on a Double returns a Long. Example: 1234.56 rounds to
                            // 1235; the raw value prints as 1234.56, so the split below runs on
                            // "1235", whose only piece is "1235".
                            var pendingValue = Math.round(mResponse!!.pendingValue!!).toString()
                            if (mResponse!!.pendingValue!!.toString().contains(".")) {
                                val array = pendingValue.split(".")
                                pendingValue = array[0]
                            }
                            // The asterisk marks the line; the message gives the rounded amount in
                            // TL.
                            binding.tvAssetPendingStar.text = "*"
                            binding.tvAssetPendingValue.text =
                                "İşlemi devam eden fon tutarı $pendingValue TL’dir."
                        }
                        // Assets are grouped by category before drawing; a null list becomes
                        // empty.
                        setupAssetClass(handleAssetClass(mResponse!!.assets ?: arrayListOf()))
                        setupCurrencyAllocation(mResponse!!.currencies ?: arrayListOf())
                    }

                    // Runs whether or not the body was accepted.
                    dialog.controlledDismiss()
                }

                override fun onFailure(call: Call<RoboAssetAnalysisResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                }

            }, {
                // Retry action handed to RequestBuilder.
                getAssetsAnalysis()
            })
        }
    }

    /**
     * Draws the asset-class pie and table from the list in its given order: one slice per item
     * sized by weight, centre text as the total amount, and slice and row at the same index
     * sharing a colour. Also links slice selection to row animation and row taps to slice
     * highlights. Callers pass a list already grouped by handleAssetClass.
     */
    private fun setupAssetClass(list: List<Asset>? = arrayListOf()) {
        val locList = list ?: arrayListOf()

        // Reassigned on every call; shows a fixed explanatory text in a bottom sheet.
        binding.ivAssetInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                mContext!!,
                "Bireysel emeklilik fonlarınızın değerlendirildiği (devlet katkısı hariç) yatırım araçlarını ve ağırlığını gösterir.(Fon dağılım değişikliği talimatı olması durumunda güncel bilgiler fon alım satım işlemlerinin tamamlanması sonrasında görüntülenecektir.)"
            )
        }

        // yVals and colors are filled in list order, so slice i, colour i and adapter row i
        // describe the same item.
        val yVals = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        var sum = 0.0

        // Each item needs non-null weight and amount, as the !! operators throw otherwise.
        locList.forEachIndexed { index, it ->
            yVals.add(PieEntry(it.weight!!.toFloat(), ""))
            sum += it.amount!!
            // Both branches take the colour at index modulo the overviewColors length: with 5
            // colours, index 7 takes entry 2 and index 3 takes entry 3 directly. Each entry has to
            // be a string Color.parseColor accepts.
            if(requireContext().resources.getIntArray(R.array.overviewColors).size <= index){
                colors.add(Color.parseColor(resources.getStringArray(R.array.overviewColors)[index % requireContext().resources.getIntArray(R.array.overviewColors).size]))
            }else{
                colors.add(Color.parseColor(resources.getStringArray(R.array.overviewColors)[index]))
            }
        }

        // A new layout manager on every call; the chart listener reads it back through the field.
        val linearLayoutManager =
            LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
        mLinearLayoutManagerAssetClass = linearLayoutManager
        binding.rvAssetsClass.layoutManager = mLinearLayoutManagerAssetClass
        // The adapter gets its own copy of the list together with the same colour list the chart
        // uses.
        mAdapterAssetClass =
            AssetClassAdapter(ArrayList(locList), colors)

        binding.rvAssetsClass.adapter = mAdapterAssetClass!!
        binding.rvAssetsClass.setHasFixedSize(true)


        // Empty label; together with the next lines no values, description or legend are drawn,
        // leaving the figures to the table.
        val pieDataSet = PieDataSet(yVals, "")
        binding.pcAssetsClass.description.isEnabled = false
        pieDataSet.setDrawValues(false)
        binding.pcAssetsClass.legend.isEnabled = false
        binding.pcAssetsClass.data = PieData(pieDataSet)


        // Centre shows the total amount formatted by getMoneyText and rendered as HTML; an exact
        // zero total, including an empty list, clears it.
        binding.pcAssetsClass.setCenterText(sum.getMoneyText().getHtmlText())
        if (sum == 0.0) binding.pcAssetsClass.centerText = ""
        pieDataSet.colors = colors
        // Animates both axes over 1000 ms on every redraw, including after each sort.
        binding.pcAssetsClass.animateXY(1000, 1000)


        val data: PieData? = binding.pcAssetsClass.data


        // Setting a listener replaces the previous one, so repeated setups do not stack listeners
        // on the chart.
        binding.pcAssetsClass.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // h.x is the selected slice's entry index, equal to the adapter position. A row
                // already laid out is pulsed at once; otherwise the list scrolls first and pulses
                // after a delay.
                mLinearLayoutManagerAssetClass!!.findViewByPosition(h.x.toInt()).also { view ->
                    if (view == null) {
                        scrollAndStartAnim(
                            h.x.toInt(),
                            binding.rvAssetsClass,
                            mLinearLayoutManagerAssetClass!!
                        )
                    } else {
                        startScaleAnim(view)
                    }
                }
            }

            override fun onNothingSelected() {}
        })

        mAdapterAssetClass?.setOnFundClickListener(object :
            AssetClassAdapter.FundClickListener {
            override fun onClickFund(position: Int) {
                // Maps the tapped row back to the slice with the same x index in data set 0.
                val highlight = Highlight(position.toFloat(), 0, 0)
                binding.pcAssetsClass.highlightValue(highlight)
            }
        })
    }

    /**
     * Collapses assets that have a category into one summary Asset per category and keeps those
     * whose category is the empty string as they are. A summary takes categoryName as its name,
     * sums amount and weight over every asset of that category and keeps them as subCategories; it
     * sits where the category's first member sat. Example: A(category X, 10, 0.1), B(no category,
     * 5, 0.05), C(category X, 20, 0.2) gives [X with 30 and 0.3 holding A and C, B].
     */
    private fun handleAssetClass(assetList: List<Asset>): List<Asset> {
        val newList = ArrayList<Asset>()
        // A null category is not equal to the empty string, so such assets are grouped too, all
        // nulls into one summary.
        assetList.forEach { srcAst: Asset ->
            if (srcAst.category != "") {
                // Later members of a category already summarised find the summary by name and add
                // nothing.
                val currAsset =
                    newList.find { itAst: Asset -> itAst.name == srcAst.categoryName }

                if (currAsset == null) {
                    // Scans the whole input, so members after the current one are included as
                    // well.
                    val collection = assetList.filter { itAst: Asset ->
                        itAst.category == srcAst.category
                    }

                    val asset = Asset()
                    asset.name = srcAst.categoryName
                    asset.amount = 0.0
                    // Sums start at zero; each member's amount and weight must be non-null for the
                    // additions below.
                    asset.weight = 0.0

                    collection.forEach { itAst: Asset ->
                        asset.amount = asset.amount!! + itAst.amount!!
                        asset.weight = asset.weight!! + itAst.weight!!
                    }

                    // Members keep their own values; only the summary enters the result.
                    asset.subCategories = collection
                    newList.add(asset)
                }
            } else {
                newList.add(srcAst)
            }
        }
        return newList
    }

    /**
     * Same drawing and linking as setupAssetClass for currencies, without grouping or the info
     * icon: slices by weight, centre text as the total amount, colours cycled through
     * overviewColors by index.
     */
    private fun setupCurrencyAllocation(list: List<Currency>? = arrayListOf()) {
        val locList = list ?: arrayListOf()

        val yVals = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        var sum = 0.0

        locList.forEachIndexed { index, it ->
            yVals.add(PieEntry(it.weight!!.toFloat(), ""))


            // Amounts must be non-null; the total feeds the centre text.
            sum += it.amount!!
            // Same wrap-around colour choice as for asset classes, so both charts use the same
            // colour sequence.
            if(requireContext().resources.getIntArray(R.array.overviewColors).size <= index){
                colors.add(Color.parseColor(resources.getStringArray(R.array.overviewColors)[index % requireContext().resources.getIntArray(R.array.overviewColors).size]))
            }else{
                colors.add(Color.parseColor(resources.getStringArray(R.array.overviewColors)[index]))
            }
        }

        val linearLayoutManager =
            LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
        mLinearLayoutManagerAssetAllocation = linearLayoutManager
        binding.rvAssetsAllocation.layoutManager = mLinearLayoutManagerAssetAllocation
        // The adapter receives locList itself rather than a copy.
        mAdapterAssetCurrency =
            AssetCurrencyAdapter(locList, colors)
        binding.rvAssetsAllocation.adapter = mAdapterAssetCurrency!!

        val pieDataSet = PieDataSet(yVals, "")
        binding.pcAssetsAllocation.description.isEnabled = false
        pieDataSet.setDrawValues(false)
        binding.pcAssetsAllocation.legend.isEnabled = false

        binding.pcAssetsAllocation.data = PieData(pieDataSet)
        binding.pcAssetsAllocation.setCenterText(sum.getMoneyText().getHtmlText())
        // An exact zero total hides the centre text.
        if (sum == 0.0) binding.pcAssetsAllocation.centerText = ""
        pieDataSet.colors = colors
        binding.pcAssetsAllocation.animateXY(1000, 1000)


        val data: PieData? = binding.pcAssetsAllocation.data


        binding.pcAssetsAllocation.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // Same slice-to-row lookup as the asset-class chart, using the currency list's
                // layout manager.
                mLinearLayoutManagerAssetAllocation?.findViewByPosition(h.x.toInt()).also { view ->
                    if (view == null) {
                        scrollAndStartAnim(
                            h.x.toInt(),
                            binding.rvAssetsAllocation,
                            mLinearLayoutManagerAssetAllocation!!
                        )
                    } else {
                        startScaleAnim(view)
                    }
                }
            }

            override fun onNothingSelected() {}
        })

        mAdapterAssetCurrency?.setOnFundClickListener(object :
            AssetCurrencyAdapter.FundClickListener {
            override fun onClickFund(position: Int) {
                // Highlights the slice with the tapped row's index.
                val highlight = Highlight(position.toFloat(), 0, 0)
                binding.pcAssetsAllocation.highlightValue(highlight)
            }
        })
    }

    /**
     * Pulses a row: scales it to 110% about its centre over 500 ms, and the single reverse repeat
     * brings it back, about one second in total.
     */
    private fun startScaleAnim(item: View) {
        val anim = ScaleAnimation(
            1.0f,
            1.1f,
            1.0f,
            1.1f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        // Keeps the end state after finishing; with the reverse repeat that end state is the
        // original size.
        anim.fillAfter = true
        anim.duration = 500
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = 1

        item.startAnimation(anim)
    }

    /**
     * Scrolls a row that is not laid out toward view, then pulses it if it is present 200 ms
     * later. The target is one row beyond x in the direction of travel so x does not stop at the
     * edge. Example: rows 10–14 visible gives center 12; x 20 scrolls to 21, x 3 scrolls to 2. x
     * equal to center matches no branch and nothing scrolls.
     */
    private fun scrollAndStartAnim(
        x: Int,
        rv: RecyclerView,
        layoutManager: LinearLayoutManager
    ) {
        val center =
            (layoutManager.findFirstVisibleItemPosition() + layoutManager.findLastVisibleItemPosition()) / 2
        when {
            x > center -> rv.smoothScrollToPosition(x + 1)
            // Checked before the x < center branch, so x 0 scrolls to 0 and never to -1.
            x == 0 -> rv.smoothScrollToPosition(x)
            x < center -> rv.smoothScrollToPosition(x - 1)
        }

        // Handler() posts on the calling thread's looper. If the scroll has not brought x into
        // layout within 200 ms, findViewByPosition returns null and no pulse runs.
        Handler().postDelayed({
            layoutManager.findViewByPosition(x).also { view ->
                if (view != null) {
                    startScaleAnim(view)
                }
            }
        }, 200)
    }

    /**
     * Wires the three asset-class header columns. Repeated clicks on one column cycle its order; a
     * click on another column first resets the state to Default so that column starts ascending.
     * Each sort works on the raw assets in mResponse, not on the list currently shown.
     */
    private fun setupAssetClassTableHead() {
        binding.headerAssetClass.llAssetClass.setOnClickListener {
            // A click before the response arrives, or with null assets, does nothing.
            mResponse?.assets?.let {
                if (assetClassHeaderState != AssetClassHeaderItemType.Class) {
                    assetClassSortState = SortType.Default
                }
                sortAssetClassByName(it)
            }
        }

        binding.headerAssetClass.llAssetAmount.setOnClickListener {
            mResponse?.assets?.let {
                if (assetClassHeaderState != AssetClassHeaderItemType.Amount) {
                    assetClassSortState = SortType.Default
                }
                sortAssetClassByAmount(it)
            }
        }

        binding.headerAssetClass.llAssetWeight.setOnClickListener {
            mResponse?.assets?.let {
                if (assetClassHeaderState != AssetClassHeaderItemType.Weight) {
                    assetClassSortState = SortType.Default
                }
                sortAssetClassByWeight(it)
            }
        }
    }

    /**
     * Regroups the raw assets, orders them by name by the current state, advances the state and
     * styles the name header: ascending uses the up icon and descending the down icon, both in
     * DeepSkyBlue; the third click returns the grouped list in response order with the neutral
     * icon. Then records this column as active and redraws chart and table.
     */
    private fun sortAssetClassByName(list: List<Asset>) {
        // Sets every header to black with the neutral icon first, so only the active column is
        // ever highlighted.
        resetAssetClassSortIcons()
        val list = handleAssetClass(list)
        val newList = when (assetClassSortState) {
            SortType.Default -> {
                assetClassSortState = SortType.Ascending
                binding.headerAssetClass.tvHeadAssetClass.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetClass.ivHeadAssetClass.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortup
                    )
                )
                // sortedBy puts null names first; sortedBy and sortedByDescending return new lists
                // and leave mResponse unchanged.
                list.sortedBy {
                    it.name
                }
            }
            SortType.Ascending -> {
                assetClassSortState = SortType.Descending
                binding.headerAssetClass.tvHeadAssetClass.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetClass.ivHeadAssetClass.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortdown
                    )
                )
                list.sortedByDescending {
                    it.name
                }
            }
            SortType.Descending -> {
                assetClassSortState = SortType.Default
                binding.headerAssetClass.tvHeadAssetClass.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.Black
                    )
                )
                binding.headerAssetClass.ivHeadAssetClass.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sort
                    )
                )
                list
            }
        }
        // Recorded after the when, so the click handlers can tell whether the next click hits the
        // same column.
        assetClassHeaderState = AssetClassHeaderItemType.Class
        // Clears the old chart data and any highlight before the rebuild.
        resetChart(binding.pcAssetsClass)
        setupAssetClass(newList)
    }

    /**
     * Same cycle as sortAssetClassByName, keyed on each grouped entry's summed amount and styling
     * the amount header.
     */
    private fun sortAssetClassByAmount(list: List<Asset>) {
        resetAssetClassSortIcons()
        val list = handleAssetClass(list)
        val newList = when (assetClassSortState) {
            SortType.Default -> {
                assetClassSortState = SortType.Ascending
                binding.headerAssetClass.tvHeadAssetAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetClass.ivHeadAssetAmount.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortup
                    )
                )
                // Null amounts sort first in ascending order.
                list.sortedBy {
                    it.amount
                }
            }
            SortType.Ascending -> {
                assetClassSortState = SortType.Descending
                binding.headerAssetClass.tvHeadAssetAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetClass.ivHeadAssetAmount.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortdown
                    )
                )
                list.sortedByDescending {
                    it.amount
                }
            }
            SortType.Descending -> {
                assetClassSortState = SortType.Default
                binding.headerAssetClass.tvHeadAssetAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.Black
                    )
                )
                binding.headerAssetClass.ivHeadAssetAmount.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sort
                    )
                )
                list
            }
        }
        assetClassHeaderState = AssetClassHeaderItemType.Amount
        resetChart(binding.pcAssetsClass)
        setupAssetClass(newList)
    }

    /**
     * Same cycle keyed on the summed weight, styling the weight header.
     */
    private fun sortAssetClassByWeight(list: List<Asset>) {
        resetAssetClassSortIcons()
        val list = handleAssetClass(list)
        val newList = when (assetClassSortState) {
            SortType.Default -> {
                assetClassSortState = SortType.Ascending
                binding.headerAssetClass.tvHeadAssetWeight.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetClass.ivHeadAssetWeight.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortup
                    )
                )
                list.sortedBy {
                    it.weight
                }
            }
            SortType.Ascending -> {
                assetClassSortState = SortType.Descending
                binding.headerAssetClass.tvHeadAssetWeight.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetClass.ivHeadAssetWeight.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortdown
                    )
                )
                list.sortedByDescending {
                    it.weight
                }
            }
            SortType.Descending -> {
                assetClassSortState = SortType.Default
                binding.headerAssetClass.tvHeadAssetWeight.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.Black
                    )
                )
                binding.headerAssetClass.ivHeadAssetWeight.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sort
                    )
                )
                list
            }
        }
        assetClassHeaderState = AssetClassHeaderItemType.Weight
        resetChart(binding.pcAssetsClass)
        setupAssetClass(newList)
    }

    /**
     * clear removes the chart's data, and invalidate makes it redraw empty.
     */
    private fun resetChart(chart: PieChart) {
        chart.clear()
        chart.invalidate()
    }

    /**
     * Sets all three asset-class headers to black text and the neutral sort icon.
     */
    private fun resetAssetClassSortIcons() {
        binding.headerAssetClass.tvHeadAssetClass.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.Black
            )
        )
        binding.headerAssetClass.tvHeadAssetAmount.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.Black
            )
        )
        binding.headerAssetClass.tvHeadAssetWeight.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.Black
            )
        )
        binding.headerAssetClass.ivHeadAssetClass.setImageDrawable(
            ContextCompat.getDrawable(
                mContext!!,
                R.drawable.ic_sort
            )
        )
        binding.headerAssetClass.ivHeadAssetAmount.setImageDrawable(
            ContextCompat.getDrawable(
                mContext!!,
                R.drawable.ic_sort
            )
        )
        binding.headerAssetClass.ivHeadAssetWeight.setImageDrawable(
            ContextCompat.getDrawable(
                mContext!!,
                R.drawable.ic_sort
            )
        )
    }

    /**
     * Relabels the first header column for currency names ("Para Birimi") and wires the same
     * three-step sort cycle as the asset-class headers, reading mResponse.currencies at click
     * time.
     */
    private fun setupAssetCurrentTableHead() {
        binding.headerAssetCurrent.tvHeadFund.text = "Para Birimi"

        binding.headerAssetCurrent.llHeadFund.setOnClickListener {
            mResponse?.currencies?.let {
                if (assetCurrencyHeaderState != FundHeaderItemType.Fund) {
                    assetCurrencySortState = SortType.Default
                }
                sortAssetCurrentByName(it)
            }
        }

        binding.headerAssetCurrent.llHeadAmount.setOnClickListener {
            mResponse?.currencies?.let {
                if (assetCurrencyHeaderState != FundHeaderItemType.Amount) {
                    assetCurrencySortState = SortType.Default
                }
                sortAssetCurrentByAmount(it)
            }
        }

        binding.headerAssetCurrent.llHeadWeight.setOnClickListener {
            mResponse?.currencies?.let {
                if (assetCurrencyHeaderState != FundHeaderItemType.Weight) {
                    assetCurrencySortState = SortType.Default
                }
                sortAssetCurrentByWeight(it)
            }
        }
    }

    /**
     * Sorts currencies by name without grouping, advancing assetCurrencySortState like the
     * asset-class sorts; the Descending step returns the list in response order.
     */
    private fun sortAssetCurrentByName(list: List<Currency>) {
        resetAssetCurrentSortIcons()
        val newList = when (assetCurrencySortState) {
            SortType.Default -> {
                assetCurrencySortState = SortType.Ascending
                binding.headerAssetCurrent.tvHeadFund.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetCurrent.ivHeadFund.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortup
                    )
                )
                list.sortedBy {
                    it.name
                }
            }
            SortType.Ascending -> {
                assetCurrencySortState = SortType.Descending
                binding.headerAssetCurrent.tvHeadFund.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetCurrent.ivHeadFund.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortdown
                    )
                )
                list.sortedByDescending {
                    it.name
                }
            }
            SortType.Descending -> {
                assetCurrencySortState = SortType.Default
                binding.headerAssetCurrent.tvHeadFund.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.Black
                    )
                )
                binding.headerAssetCurrent.ivHeadFund.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sort
                    )
                )
                list
            }
        }
        assetCurrencyHeaderState = FundHeaderItemType.Fund
        resetChart(binding.pcAssetsAllocation)
        setupCurrencyAllocation(newList)
    }

    /**
     * Same cycle keyed on amount for the currency table.
     */
    private fun sortAssetCurrentByAmount(list: List<Currency>) {
        resetAssetCurrentSortIcons()
        val newList = when (assetCurrencySortState) {
            SortType.Default -> {
                assetCurrencySortState = SortType.Ascending
                binding.headerAssetCurrent.tvHeadAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetCurrent.ivHeadAmount.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortup
                    )
                )
                list.sortedBy {
                    it.amount
                }
            }
            SortType.Ascending -> {
                assetCurrencySortState = SortType.Descending
                binding.headerAssetCurrent.tvHeadAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetCurrent.ivHeadAmount.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortdown
                    )
                )
                list.sortedByDescending {
                    it.amount
                }
            }
            SortType.Descending -> {
                assetCurrencySortState = SortType.Default
                binding.headerAssetCurrent.tvHeadAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.Black
                    )
                )
                binding.headerAssetCurrent.ivHeadAmount.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sort
                    )
                )
                list
            }
        }
        assetCurrencyHeaderState = FundHeaderItemType.Amount
        resetChart(binding.pcAssetsAllocation)
        setupCurrencyAllocation(newList)
    }

    /**
     * Same cycle keyed on weight for the currency table.
     */
    private fun sortAssetCurrentByWeight(list: List<Currency>) {
        resetAssetCurrentSortIcons()
        val newList = when (assetCurrencySortState) {
            SortType.Default -> {
                assetCurrencySortState = SortType.Ascending
                binding.headerAssetCurrent.tvHeadWeight.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetCurrent.ivHeadWeight.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortup
                    )
                )
                list.sortedBy {
                    it.weight
                }
            }
            SortType.Ascending -> {
                assetCurrencySortState = SortType.Descending
                binding.headerAssetCurrent.tvHeadWeight.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.DeepSkyBlue
                    )
                )
                binding.headerAssetCurrent.ivHeadWeight.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sortdown
                    )
                )
                list.sortedByDescending {
                    it.weight
                }
            }
            SortType.Descending -> {
                assetCurrencySortState = SortType.Default
                binding.headerAssetCurrent.tvHeadWeight.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.Black
                    )
                )
                binding.headerAssetCurrent.ivHeadWeight.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_sort
                    )
                )
                list
            }
        }
        assetCurrencyHeaderState = FundHeaderItemType.Weight
        resetChart(binding.pcAssetsAllocation)
        setupCurrencyAllocation(newList)
    }

    /**
     * Resets all three currency headers to black with the neutral sort icon.
     */
    private fun resetAssetCurrentSortIcons() {
        binding.headerAssetCurrent.tvHeadFund.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.Black
            )
        )
        binding.headerAssetCurrent.tvHeadAmount.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.Black
            )
        )
        binding.headerAssetCurrent.tvHeadWeight.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                R.color.Black
            )
        )
        binding.headerAssetCurrent.ivHeadFund.setImageDrawable(
            ContextCompat.getDrawable(
                mContext!!,
                R.drawable.ic_sort
            )
        )
        binding.headerAssetCurrent.ivHeadAmount.setImageDrawable(
            ContextCompat.getDrawable(
                mContext!!,
                R.drawable.ic_sort
            )
        )
        binding.headerAssetCurrent.ivHeadWeight.setImageDrawable(
            ContextCompat.getDrawable(
                mContext!!,
                R.drawable.ic_sort
            )
        )
    }

    /**
     * Shows or hides the temlik label using the policy list from the app-wide main-page data. For
     * PolicyNo it looks at the policy whose policyNo equals tcOrPolicyNo; for EGN it checks
     * whether any policy in the list has hasTemlik true. Any other or null type leaves the label
     * unchanged.
     */
    private fun temlikMessageControl() {
        val besListHolder =
            MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.besListHolder

        when (type) {
            QueryTypeEnum.PolicyNo -> {
                val policy = besListHolder?.find {
                    it.policyNo == tcOrPolicyNo
                }
                // No matching policy, or no policy list, leaves the label's visibility as it is.
                if (policy != null) {
                    // hasTemlik is compared with true, so null counts as false and hides the
                    // label.
                    if (policy.hasTemlik == true) {
                        // Shows the label through the visibleAnim helper.
                        binding.tvItemPensionTemlik.visibleAnim(
                            1300,
                            VisibilityEnum.VISIBLE
                        )
                    } else {
                        binding.tvItemPensionTemlik.visibility = View.GONE
                    }
                }
            }
            QueryTypeEnum.EGN -> {
                val policy = besListHolder?.find {
                    it.hasTemlik == true
                }

                // A missing list also hides the label here, unlike the PolicyNo branch.
                if (policy != null) binding.tvItemPensionTemlik.visibleAnim(
                    1300,
                    VisibilityEnum.VISIBLE
                ) else binding.tvItemPensionTemlik.visibility = View.GONE
            }
            else -> {}
        }
    }
}
