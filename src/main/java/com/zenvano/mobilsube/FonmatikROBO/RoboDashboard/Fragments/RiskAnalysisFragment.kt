/*
 * Shows a risk analysis screen built from two JSON strings. newInstance puts the strings in the
 * arguments bundle, and onCreate parses them with Gson into a RiskAnalysis object and a FundRisk
 * list. onViewCreated then picks a mode. A parsed fund list fills the recycler on its own and
 * hides both gauge sections. Otherwise the RiskAnalysis drives two half-pie gauges, whose pointers
 * setHalfPieChart turns through rotateAnim, plus band labels, scores and its own fund list. Three
 * info icons open bottom sheets with explanatory text.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters.RiskFundAdapter
import com.zenvano.mobilsube.Fragments.BaseFragment
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.data.dto.commonModels.FundRisk
import com.zenvano.mobilsube.data.dto.commonModels.RiskAnalysis
import com.zenvano.mobilsube.databinding.FragmentRiskAnalysisBinding
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.CustomPieItem
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.ceil

/**
 * Bundle keys that newInstance writes and onCreate reads; both sides must use the same constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class RiskAnalysisFragment : BaseFragment() {

    /**
     * Parsed from ARG_PARAM1 in onCreate and stays null when the fragment has no arguments.
     */
    private var mRiskAnalysisObj: RiskAnalysis? = null
    /**
     * Parsed from ARG_PARAM2; when non-null it takes precedence over mRiskAnalysisObj in
     * onViewCreated.
     */
    private var mFundList : List<FundRisk>? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRiskAnalysisBinding

    override fun initView() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so the click listeners and setupFundList can use a Context later.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mRiskAnalysisObj = Gson().fromJson(it.getString(ARG_PARAM1), RiskAnalysis::class.java)
            // The TypeToken keeps the generic ArrayList type, so Gson builds FundRisk elements
            // rather than untyped maps.
            val userListType = object : TypeToken<ArrayList<FundRisk?>?>() {}.type
            // The safe cast leaves mFundList null when the parsed result is not a List.
            mFundList = Gson().fromJson<Any>(it.getString(ARG_PARAM2),userListType) as? List<FundRisk>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding= FragmentRiskAnalysisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fund list wins: when both arguments parse, the risk object is ignored and the two
        // gauges stay hidden.
        if (mFundList != null) {
            setupFundList(mFundList!!)
            binding.llFundBucketChart.visibility =View.GONE
            binding.llFundBucketDiversification.visibility =View.GONE
        }else if (mRiskAnalysisObj != null) {
            // Maps fundBucketRisk on its 0 to 6 scale onto the 180 degrees of the half circle,
            // e.g. a risk of 3 gives 3 * 180 / 6 = 90 degrees. A null fundBucketRisk throws here.
            val throwWeight = mRiskAnalysisObj!!.fundBucketRisk!! * 180f/(6f)
            // Maps diversification, a 0 to 100 value, onto 0 to 180 degrees, e.g. 50 gives 90.
            val throwWeight2 = mRiskAnalysisObj!!.diversification!! * 180f/100
            val pieEntries: ArrayList<PieEntry> = ArrayList()
            // A single full slice draws the whole risk arc as one band.
            pieEntries.add(PieEntry(100f, 0f))

            val dataSet = PieDataSet(pieEntries, "")
            setHalfPieChart(
                binding.pcRisk,
                binding.ivPointerRisk,
                throwWeight.toFloat(), dataSet, true
            )

            // Three slices totalling 100 put their boundaries at 15 and 15 + 50 = 65, the same cut
            // points the diversification labels use below.
            val pieEntries2: ArrayList<PieEntry> = ArrayList()
            pieEntries2.add(PieEntry(15f, 0f))
            pieEntries2.add(PieEntry(50f, 0f))
            pieEntries2.add(PieEntry(35f, 0f))

            val dataSet2 = PieDataSet(pieEntries2, "")
            dataSet2.setColors(listOf(Color.parseColor("#d93436"),Color.parseColor("#6b9235")))
            setHalfPieChart(
                binding.pcRisk2,
                binding.ivPointerRisk2,
                throwWeight2.toFloat(), dataSet2,false
            )
            // Each band includes its upper integer bound, so 3.7 falls in the fourth band and
            // exactly 4 does too. Values of 1 or less get the first label, and values above 6 get
            // an empty label.
            binding.tvFundRiskChracter.text = if (mRiskAnalysisObj!!.fundBucketRisk!! <=1) {
                "Çok Düşük"
            } else if (mRiskAnalysisObj!!.fundBucketRisk!! <=2) {
                "Düşük"
            } else if (mRiskAnalysisObj!!.fundBucketRisk!! <=3) {
                "Orta Seviye"
            } else if (mRiskAnalysisObj!!.fundBucketRisk!! <=4) {
                "Orta Seviyenin Üzerinde"
            }else if (mRiskAnalysisObj!!.fundBucketRisk!! <=5) {
                "Yüksek"
            } else if (mRiskAnalysisObj!!.fundBucketRisk!! <=6){
                "Çok Yüksek"
            }else{ "" }

            // Uses the same 15 and 65 cut points as the second gauge's slices; values above 100
            // get an empty label.
            binding.tvFundRiskDiversification.text = if (mRiskAnalysisObj!!.diversification!! <=15) {
                "Düşük Çeşitlendirme"
            } else if (mRiskAnalysisObj!!.diversification!! <=65) {
                "Etkin Çeşitlendirme"
            } else if (mRiskAnalysisObj!!.diversification!! <=100) {
                "Yüksek Çeşitlendirme"
            } else{ "" }

            // Rounds up to match the band label, e.g. 3.7 is shown as "4".
            binding.tvFundRiskPoint.text = ceil(mRiskAnalysisObj!!.fundBucketRisk!!.toDouble()).toInt().toString()
            // Shown as stored, unlike the risk score above.
            binding.tvFundRiskDiversificationPoint.text = mRiskAnalysisObj!!.diversification.toString()
            // When funds is null an empty list is passed, so the recycler still gets an adapter.
            setupFundList(mRiskAnalysisObj!!.funds?: arrayListOf())
        }

        // Each info listener uses mContext!!, so it throws if the click arrives while mContext is
        // null.
        binding.ivRiskBucketInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                mContext!!,
                "Fon dağılımınızın risk seviyesi 1 Çok Düşük ve 6 Çok Yüksek olmak üzere, 1-6 arasında bir değerle gösterilir. Söz konusu risk, dağılımda yer alan fonların dönemsel standart sapmaları üzerinden hesaplanır. Yüksek risk seviyesine sahip bir fonun portföy değeri piyasa dalgalanmalarından, düşük risk seviyesine sahip bir fona göre daha yüksek oranda etkilenebilir."
                         )
        }

        binding.ivDiversificationInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                mContext!!,
                "Tek bir fona yatırım yapmak yerine portföyünüzü oluşturan fonları çeşitlendirerek riski azaltmak mümkündür," +
                        " çeşitlendirme etkisi dağılımınızda yer alan fonların çeşitliliğinin portföyünüzün riskini azaltma yönündeki etkisini ifade eder." +
                        " Portföylerde hiç çeşitlendirme yapılması kadar çok çeşitlendirme yapılması da dezavantajlı sonuçlar yaratabilmektedir."
            )
        }

        binding.ivFundsRiskInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                mContext!!,
                "Fonlarınızın risk seviyeleri 1 Çok Düşük ve 6 Çok Yüksek olmak üzere, 1-6 arasında bir değerle gösterilir. " +
                        "Yüksek risk seviyesine sahip bir fonun portföy değeri piyasa dalgalanmalarından, düşük risk seviyesine sahip bir fona göre daha yüksek oranda etkilenebilir."
            )
        }
    }

    /**
     * Removes zero-value entries first so they do not occupy slices. Then it styles the data set,
     * swaps in the CustomPieItem renderer with the isRisk flag, redraws the chart and finally
     * rotates the pointer to throwWeight degrees.
     */
    private fun setHalfPieChart(pieChart: PieChart, pointer : View, throwWeight: Float, dataSet: PieDataSet, isRisk: Boolean) {

        pieChart.setNoDataText("")
        dataSet.values.removeAll {it.value == 0f }
        dataSet.setDrawValues(false)
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.selectionShift = 5f
        dataSet.valueTextSize = 14f
        dataSet.valueTextColor = Color.WHITE
        dataSet.setUsingSliceColorAsValueLineColor(true)

        val pieData = PieData(dataSet)

        pieData.setValueFormatter(object: ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                // Puts the percent sign before the integer part, e.g. 35.6 becomes "%35".
                return "%${value.toInt()}"
            }
        })
        pieChart.data = pieData
        pieChart.animateY(1200, Easing.EaseInOutQuad)
        // With this on, each slice's value is its share of the total rather than its raw number.
        pieChart.usePercentValues = true
        pieChart.renderer = CustomPieItem(
            pieChart,
            pieChart.animator,
            pieChart.viewPortHandler,
            isRisk
        )
        pieChart.description.isEnabled = false
        pieChart.isDrawHoleEnabled = true
        pieChart.holeColor = Color.TRANSPARENT
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.holeRadius = 80f
        pieChart.transparentCircleRadius = 61f
        pieChart.isRotationEnabled = false
        pieChart.isHighlightPerTapEnabled = true
        // A 180-degree sweep starting at 180 degrees, the left side, draws only the upper half
        // circle, which is the gauge face the pointer moves over.
        pieChart.maxAngle = 180f
        pieChart.rotationAngle = 180f
        pieChart.legend.isEnabled = false
        pieChart.extraBottomOffset = -200f
        pieChart.extraTopOffset = -100f
        pieChart.isDrawRoundedSlices = true
        pieChart.invalidate()

        rotateAnim(pointer, throwWeight)
    }

    /**
     * Pivots at the horizontal centre and bottom edge of the pointer and turns it by degree - 90.
     * The pointer's upright pose therefore marks 90 degrees: 0 turns it -90 to the left end of the
     * arc, and 180 turns it +90 to the right end.
     */
    private fun rotateAnim(pointer  :View, degree: Float) {
        val rotate = RotateAnimation(
            0f, degree - 90,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 1.0f
        )

        rotate.duration = 1000
        // Keeps the final angle after the animation ends instead of snapping back to the start.
        rotate.fillAfter = true
        rotate.isFillEnabled = true

        // Cancels any earlier animation before the new one replaces it.
        if(pointer.animation != null) {
            pointer.animation!!.cancel()
        }
        pointer.animation = rotate
    }

    /**
     * Builds a new layout manager and adapter on every call, replacing any previous list.
     */
    private fun setupFundList(data: List<FundRisk>) {
        binding.rvRiskOverview.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = RiskFundAdapter(data)
        }
    }

    companion object {
        /**
         * Passes the raw JSON strings through fragment arguments, which survive fragment
         * recreation; parsing happens later in onCreate.
         */
        @JvmStatic
        fun newInstance(riskObjectStr: String, fundListStr: String) =
            RiskAnalysisFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, riskObjectStr)
                    putString(ARG_PARAM2, fundListStr)
                }
            }
    }
}
