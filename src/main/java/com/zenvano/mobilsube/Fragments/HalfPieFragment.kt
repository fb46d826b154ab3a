/*
 * Draws a half pie chart that splits the customer's assets into pension savings and insurance
 * savings, with a horizontal legend list below it. The amounts come from main page data cached on
 * the application singleton, and any missing value counts as zero. Each share is taken as a
 * percentage of the total and rounded to a whole number for its slice. A share of zero adds
 * neither a slice nor a legend entry. The context captured in onAttach supplies the slice colours
 * and is cast to BaseActivity for the shared chart styling helper.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.databinding.FragmentHalfPieBinding
import com.zenvano.mobilsube.domain.model.ChartLegendModel
import com.zenvano.mobilsube.presentation.Adapters.ChartLegendAdapter
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import kotlin.math.roundToInt

/**
 * A simple [Fragment] subclass.
 * Use the [HalfPieFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HalfPieFragment : Fragment() {

    private lateinit var binding: FragmentHalfPieBinding
    /**
     * Set in onAttach; setupPieChart dereferences it with !!, so the chart can only be built while
     * the fragment is attached.
     */
    var mContext:Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("Chart", "PieChart onCreateView")
        binding = FragmentHalfPieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("Chart", "PieChart onViewCreated")
        // An empty no-data text keeps the chart area blank when both shares are zero and the
        // dataset has no entries.
        binding.pieChartMain.setNoDataText("")
        setupViews()
    }

    private fun setupViews() {
        setupPieChart()
    }

    private fun setupPieChart() {

        // Pension savings combine the state value and the pension account value. For example, 20 +
        // 30 gives 50, and with an insurance value of 50 the total is 100, so each share is 50%.
        val pensionAccount =
            (MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.stateValue ?: 0.0) + (MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.pensionAccountValue
                ?: 0.0)
        val totalAssets =
            pensionAccount + (MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.insuranceSavingValue
                ?: 0.0)
        var pensionSavingPercent = 100 * pensionAccount / totalAssets
        var insuranceSavingPercent =
            100 * (MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.insuranceSavingValue
                ?: 0.0) / totalAssets
        // With no assets at all the percentages are NaN; treat them as empty slices
        if (pensionSavingPercent.isNaN()) {
            pensionSavingPercent = 0.0
        }
        if (insuranceSavingPercent.isNaN()) {
            insuranceSavingPercent = 0.0
        }

        val xEntries = ArrayList<PieEntry>()
        val colors: ArrayList<Int> = arrayListOf()
        val legendList: ArrayList<ChartLegendModel> = arrayListOf()

        // Colours and legend entries are added in the same branches as the slices, so all three
        // lists stay index-aligned.
        if (pensionSavingPercent != 0.0) {
            // The share is rounded to a whole percent, so 66.6 becomes 67 and two rounded shares
            // may not add up to exactly 100.
            xEntries.add(PieEntry(pensionSavingPercent.roundToInt().toFloat(), 0f))
            colors.add(ContextCompat.getColor(mContext!!, R.color.c84ffff))
            legendList.add(
                ChartLegendModel(
                    color = ContextCompat.getColor(mContext!!, R.color.c84ffff),
                    text = "BES Birikimi"
                )
            )
        }
        if (insuranceSavingPercent != 0.0) {
            // The extra data on this entry is its position in the list: 1 when a pension slice was
            // added before it, otherwise 0.
            xEntries.add(PieEntry(insuranceSavingPercent.roundToInt().toFloat(), xEntries.size))
            colors.add(ContextCompat.getColor(mContext!!, R.color.cff4081))
            legendList.add(
                ChartLegendModel(
                    color = ContextCompat.getColor(mContext!!, R.color.cff4081),
                    text = "Sigorta Varlıkları"
                )
            )
        }


        val dataset = PieDataSet(xEntries, "")
        dataset.colors = colors

        // The context is cast to BaseActivity here, so the fragment must be hosted by one.
        ChartUtils.setDefaultHalfPieChart(mContext as BaseActivity, binding.pieChartMain, dataset)

        binding.rvHalfPieHome.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Legend entries appear in the same order as the slices.
        binding.rvHalfPieHome.adapter = ChartLegendAdapter(legendList)


    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment HalfPieFragment.
         */
        @JvmStatic
        fun newInstance() = HalfPieFragment()
    }
}
