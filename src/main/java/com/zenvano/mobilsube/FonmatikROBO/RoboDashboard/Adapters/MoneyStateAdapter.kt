/*
 * Shows five fixed rows, each a metric drawn from a list of HistoricalTrend points: four single
 * fields and, in the last row, the sum of two fields plus an info button. getItemViewType marks
 * only the last row, and onCreateViewHolder uses that to pick its layout and sizes every row to a
 * third of the parent's height. onBindViewHolder passes the whole list and the position to
 * setData, which picks the label, the colour and the value by position. The row count does not
 * depend on the list: a null list leaves the amounts unset, and an empty one shows 0.0.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Adapters

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.HistoricalTrend
import com.zenvano.mobilsube.databinding.ListItemMoneyStateBinding
import com.zenvano.mobilsube.databinding.ListItemMoneyStateV2Binding
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.util.Calendar
import java.util.Locale
import java.util.Random

class MoneyStateAdapter(
    mDataList: List<HistoricalTrend>?,
    var showValue: Boolean = true
) : RecyclerView.Adapter<MoneyStateAdapter.ViewHolder>() {

    /**
     * A null argument becomes an empty list, so the first bind shows zeros. The property stays
     * nullable, so a null assigned later is still handled by setData's null checks.
     */
    var mDataList: List<HistoricalTrend>? = mDataList ?: ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // View type 4, which belongs only to the last row, gets the V2 layout; rows 0 to 3 share
        // the plain one, and only row 4's code touches the info button.
        val binding: ViewBinding = if (viewType == 4) {
            ListItemMoneyStateV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        } else {
            ListItemMoneyStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        }
        // Each row gets a third of the parent's measured height. For example, a parent measured at
        // 900 px gives 300 px rows, so three rows fill the view and the other two lie beyond it.
        val height = parent.measuredHeight
        val layoutParams = binding.root.layoutParams
        layoutParams.height = height / 3
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mDataList, position)
    }

    private fun setLineChart(chart: LineChart, entryList: ArrayList<Entry>) {
        val chartDataSet = LineDataSet(entryList, "")
        val colors = arrayListOf(Color.BLUE)
        chartDataSet.colors = colors
        chartDataSet.setDrawCircles(false)
        chartDataSet.lineWidth = 2F
        chartDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        val rnd = Random()
        val paint = chart.renderer.paintRender
        val startColor: Int =
            Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
        val endColor: Int =
            Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))

        paint.shader = LinearGradient(
            0F, 0F, 0F, 200F, startColor, endColor,
            Shader.TileMode.REPEAT
        )

        val dataSetArrayList = ArrayList<ILineDataSet>()
        dataSetArrayList.add(chartDataSet)
        chart.data = LineData(dataSetArrayList)
        hideLineChartGrid(chart)
        chart.animateY(2000)
    }

    private fun hideLineChartGrid(chart: LineChart) {
        chart.legend.isEnabled = false
        chart.xAxis.isEnabled = false
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.lineData.setDrawValues(showValue)
        chart.description.isEnabled = false
        chart.setScaleEnabled(false)
    }

    /**
     * Always five rows, one for each branch of setData's when, whatever the size of mDataList.
     */
    override fun getItemCount(): Int {
        return 5
    }

    /**
     * Only position 4 gets its own type, so holders are never recycled between it and rows 0 to 3,
     * which use the other layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 4) 4 else 0
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val moneyStateText = view.findViewById<TextView>(R.id.tv_money_state)
        val moneyText = view.findViewById<TextView>(R.id.tv_money)
        val colorView = view.findViewById<View>(R.id.colorView)
        val infoButton = view.findViewById<View>(R.id.iv_total_saving_info)

        /**
         * The colour is taken from the overviewColors string array at this position, so that array
         * needs at least five parseable colour strings. The amount shown is the metric's value in
         * the last list item.
         */
        fun setData(dataList: List<HistoricalTrend>?, position: Int) {
            val colorsArray =
                itemView.context.resources.getStringArray(R.array.overviewColors)
            colorView.setBackgroundColor(Color.parseColor(colorsArray[position]))
            // x is the running x-axis index for the entries built below. It restarts at 0 on every
            // bind, so points are numbered 0 to n-1 in list order.
            var x = 0
            when (position) {
                0 -> {
                    moneyStateText.text = "Ödenen Katkı Payı"
                    dataList?.let { dataList ->
                        val entryList = ArrayList<Entry>()
                        for (i in dataList) {
                            entryList.add(Entry(x.toFloat(), i.capital!!.toFloat()))
                            x++
                        }
                        moneyText.setMoneyText(dataList.lastOrNull()?.capital ?: 0.0)
                    }
                }
                1 -> {
                    moneyStateText.text = "Devlet Katkısı"
                    dataList?.let { dataList ->
                        val entryList = ArrayList<Entry>()
                        for (i in dataList) {
                            entryList.add(Entry(x.toFloat(), i.ssCapital!!.toFloat()))
                            x++
                        }
                        moneyText.setMoneyText(dataList.lastOrNull()?.ssCapital ?: 0.0)
                    }
                }
                2 -> {
                    moneyStateText.text = "Katkı Payı Getirisi"
                    dataList?.let { dataList ->
                        val entryList = ArrayList<Entry>()
                        for (i in dataList) {
                            entryList.add(Entry(x.toFloat(), i.income!!.toFloat()))
                            x++
                        }
                        moneyText.setMoneyText(dataList.lastOrNull()?.income ?: 0.0)
                    }
                }
                3 -> {
                    moneyStateText.text = "Devlet Katkısı Getirisi"
                    dataList?.let { dataList ->
                        val entryList = ArrayList<Entry>()
                        for (i in dataList) {
                            entryList.add(Entry(x.toFloat(), i.ssIncome!!.toFloat()))
                            x++
                        }
                        moneyText.setMoneyText(dataList.lastOrNull()?.ssIncome ?: 0.0)
                    }
                }
                4 -> {
                    moneyStateText.text = "Toplam Birikim"
                    dataList?.let { dataList ->
                        val entryList = ArrayList<Entry>()
                        for (i in dataList) {
                            // The total adds savings and ssSavings and counts a missing one as 0.
                            // For example, 1200.5 and null give 1200.5, while 1200.5 and 300 give
                            // 1500.5.
                            entryList.add(
                                Entry(
                                    x.toFloat(),
                                    ((i.savings?.toDouble() ?: 0.0) + (i.ssSavings?.toDouble()
                                        ?: 0.0)).toFloat()
                                )
                            )
                            x++
                        }
                        moneyText.setMoneyText(
                            (dataList.lastOrNull()?.savings?.toDouble() ?: 0.0) + (dataList.lastOrNull()?.ssSavings?.toDouble()
                                ?: 0.0)
                        )

                        // The date starts as the device's current time. It is replaced by the
                        // token response's now when toDate turns that into a date, then moved back
                        // one day, so the message names the day before. It is worked out at bind
                        // time and captured by the click listener, not recomputed on each tap.
                        val c2 = Calendar.getInstance(Locale("tr", "TR"))
                        MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let { date ->
                            c2.time = date
                        }
                        c2.add(Calendar.DATE, -1)
                        infoButton.setOnClickListener {
                            DialogUtils.showInfoBottomSheet(
                                itemView.context,
                                "Değerler tüm hesaplar için " + c2.time.toShortStringTextDate() + " tarihindeki tutarları göstermektedir.")
                        }

                    }
                }
            }
        }
    }
}
