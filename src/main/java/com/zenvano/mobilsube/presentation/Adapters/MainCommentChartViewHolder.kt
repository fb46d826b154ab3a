/*
 * Binds one fund risk profile to a card holding a half pie chart, a vertical list of its
 * distribution rows and a title. Each distribution row becomes one pie slice sized by its ratio
 * and colored by its own color string. The same rows feed FundsAdapterV2 for the list below the
 * chart. The title is built from the first row's month and year plus the profile's risk type name.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.data.dto.commonModels.OtherBesFundModel
import com.zenvano.mobilsube.databinding.ItemMainCommentChartBinding
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.text.DateFormatSymbols
import java.util.Locale

class MainCommentChartViewHolder(
    val item: ItemMainCommentChartBinding
) : RecyclerView.ViewHolder(item.root) {
    fun setData(model: OtherBesFundModel, position: Int) {
        // Slices and colors are built in the same loop, so entry i and color i always describe
        // distribution row i; a null ratio gives an empty 0 slice.
        val entries: ArrayList<PieEntry> = ArrayList<PieEntry>()
        val colorList: MutableList<Int> = ArrayList()
        for (index in model.distributionList.indices) {
            val data = model.distributionList[index]
            entries.add(
                PieEntry(
                    (data.ratio ?: 0f).toFloat(),
                    index.toFloat()
                )
            )
            // A color string that cannot be parsed falls back to black, so a bad value never
            // leaves the color list shorter than the entries.
            colorList.add(
                try {
                    Color.parseColor(data.color)
                } catch (e: Exception) {
                    Color.parseColor("#000000")

                }
            )
        }

        val dataSet = PieDataSet(entries, "")
        dataSet.colors = colorList

        ChartUtils.setDefaultHalfPieChart(null, item.itemMainCommentChart, dataSet, false)

        item.itemMainCommentRecyclerview.layoutManager =
            LinearLayoutManager(item.root.context, RecyclerView.VERTICAL, false)

        // A new list adapter is made on each bind, so a recycled card never shows another fund's
        // rows.
        item.itemMainCommentRecyclerview.adapter = FundsAdapterV2(model.distributionList, true)

        if (model.distributionList.isNotEmpty()) {
            // Months are 1-based in the data: month 3 reads index 2, the third Turkish month name.
            // A null month gives index -1 and an empty name.
            val monthText = DateFormatSymbols(Locale("tr", "TR")).months.getOrElse((model.distributionList[0].month
                ?: 0)-1) { "" }
            // A null year falls back to a fixed value. When the list is empty the title is left as
            // it was.
            item.itemMainCommentCardTitle.text =
                "$monthText ${model.distributionList[0].year
                    ?: 2022} ${ model.riskTypeName} Dağılımı"


        }
    }
}
