/*
 * Binds one OtherBesFundModel to a card that holds a half-pie chart, a fund list and a title. Each
 * entry of distributionList becomes one pie slice in list order, coloured from its own colour
 * string. ChartUtils draws the chart, and the same list feeds a FundsAdapterV2 below it. The title
 * is built from the first entry's month and year plus riskTypeName.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.BesFundModel
import com.zenvano.mobilsube.ApiModels.OtherBesFundModel
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.databinding.ItemMainCommentChartBinding
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.text.DateFormatSymbols
import java.util.Locale

class MainCommentChartViewHolder(val item: ItemMainCommentChartBinding) : RecyclerView.ViewHolder(item.root) {
    fun setData(model: OtherBesFundModel, position: Int) {
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        model.distributionList.forEachIndexed { index, besFundModel ->
            val fund = besFundModel as BesFundModel
            // A null ratio becomes a zero-sized slice, and the index is attached as the entry's
            // data object.
            entries.add(PieEntry(fund.ratio?.toFloat() ?: 0f, index.toFloat()))
            // Any colour that parseColor rejects falls back to black, so colors keeps one value
            // per entry and lines up with the slices.
            try {
                colors.add(Color.parseColor(fund.color))
            } catch (e: Exception) {
                colors.add(Color.parseColor("#000000"))
            }
        }
        val dataSet = PieDataSet(entries, "")
        dataSet.colors = colors

        ChartUtils.setDefaultHalfPieChart(null, item.itemMainCommentChart, dataSet, false)

        item.itemMainCommentRecyclerview.layoutManager = LinearLayoutManager(item.root.context, LinearLayoutManager.VERTICAL, false)

        item.itemMainCommentRecyclerview.adapter = FundsAdapterV2(model.distributionList, true)
        // The guard keeps [0] from throwing on an empty list; in that case the reused holder keeps
        // whatever title it showed before.
        if (model.distributionList.isNotEmpty()) {
            // Months are zero-based, so month 3 gives index 2, the third Turkish month name; a
            // null month gives index -1, getOrElse turns that into "", and a null year prints
            // 2022.
            item.itemMainCommentCardTitle.text =
                (DateFormatSymbols(Locale("tr", "TR")).months.getOrElse(((model.distributionList[0] as BesFundModel).month
                    ?: 0) - 1) { "" }) + " " + ((model.distributionList[0] as BesFundModel).year ?: 2022) + " ${model.riskTypeName} Da\u011f\u0131l\u0131m\u0131"
        }
    }
}
