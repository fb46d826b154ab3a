/*
 * Applies the app's shared MPAndroidChart styling: a half-donut pie, a full donut pie, and line
 * charts with no grid plus an optional bottom legend. The pie setups drop zero-valued entries,
 * format values as percentages, install the data, style the chart and redraw. When the data set is
 * null they only restyle whatever the chart already holds. The line-chart helpers do nothing for a
 * null chart and expect its data to be set already.
 */
package com.zenvano.mobilsube.Utils

import android.graphics.Color
import android.util.Log
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.ChartTwoLineXAxisRenderer
import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.CustomPieItem
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

object ChartUtils {

    fun setDefaultHalfPieChart(
        activity: BaseActivity? = null,
        pieChart: PieChart,
        dataSet: PieDataSet?,
        isDrawValues: Boolean = true,
        isRisk: Boolean = false
    ) {
        // An empty text makes a chart without data draw nothing instead of the library's
        // placeholder message.
        pieChart.setNoDataText("")
        if (dataSet != null) {
            // Zero-valued entries are removed from the data set itself, so they draw no empty
            // slice or stray label.
            dataSet.values.removeAll { it.value == 0f }
            dataSet.setDrawValues(isDrawValues)
            dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            dataSet.selectionShift = 5f
            dataSet.valueTextSize = 14f
            dataSet.valueTextColor = Color.WHITE
            dataSet.isUsingSliceColorAsValueLineColor = true
            val pieData = PieData(dataSet)
            // Values are shown as a percent sign followed by the whole number
            pieData.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return "%" + value.toInt()
                }
            })
            pieChart.setData(pieData)
        }

        // This only starts a 1200 ms animation, so the settings below still apply to the frames it
        // draws.
        pieChart.animateY(1200, Easing.EaseInOutQuad)

        // The formatter then receives each slice's share of the total, e.g. values 30 and 90 show
        // as "%25" and "%75".
        pieChart.setUsePercentValues(true)

        // The custom renderer replaces the library's default pie drawing and is given isRisk.
        pieChart.renderer = CustomPieItem(
            pieChart,
            pieChart.animator,
            pieChart.viewPortHandler,
            isRisk
        )
        pieChart.description.isEnabled = false
        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.TRANSPARENT)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.holeRadius = 80f
        pieChart.transparentCircleRadius = 61f
        pieChart.isRotationEnabled = false
        pieChart.isHighlightPerTapEnabled = true
        // A 180° sweep starting at 180° (the left side) draws only the upper half of the ring.
        pieChart.maxAngle = 180f
        pieChart.rotationAngle = 180f
        pieChart.legend.isEnabled = false
        // The negative bottom offset pulls the unused lower half out of the view's space.
        pieChart.extraBottomOffset = -50f
        pieChart.extraTopOffset = 10f
        pieChart.setDrawRoundedSlices(true)
        pieChart.invalidate()
    }

    /**
     * Full-ring variant of the half-pie setup: black value text, word-wrapped legend, entry labels
     * hidden, and the library's default renderer.
     */
    fun setDefaultPieChart(pieChart: PieChart, dataSet: PieDataSet?, isDrawValues: Boolean = true) {

        pieChart.setNoDataText("")
        if (dataSet != null) {
            dataSet.values.removeAll { it.value == 0f }
            dataSet.setDrawValues(isDrawValues)
            dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            dataSet.selectionShift = 5f
            dataSet.valueTextSize = 14f
            dataSet.valueTextColor = Color.BLACK
            dataSet.isUsingSliceColorAsValueLineColor = true
            val pieData = PieData(dataSet)
            // Values are shown as a percent sign followed by the whole number
            pieData.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return "%" + value.toInt()
                }
            })
            pieChart.setData(pieData)
        }

        pieChart.animateY(1200, Easing.EaseInOutQuad)

        pieChart.setUsePercentValues(true)

        pieChart.legend.isWordWrapEnabled = true

        pieChart.description.isEnabled = false
        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.TRANSPARENT)
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.holeRadius = 80f
        pieChart.transparentCircleRadius = 61f
        pieChart.isRotationEnabled = false
        pieChart.isHighlightPerTapEnabled = true
        pieChart.setDrawRoundedSlices(true)
        pieChart.setDrawEntryLabels(false)
        pieChart.extraTopOffset = 10f
        pieChart.invalidate()
    }

    /**
     * Strips a line chart to bare axes: no right axis, no grid, no zoom, no description, no point
     * values, and x labels drawn on the bottom edge.
     */
    fun hideLineChartGrid(chart: LineChart?, size: Int) {
        chart?.apply {
            this.axisRight.isEnabled = false
            this.axisRight.gridLineWidth = 0f
            this.axisRight.gridLineWidth = 0f
            this.xAxis.gridLineWidth = 0f
            this.setScaleEnabled(false)
            this.description.isEnabled = false
            this.axisLeft.setDrawGridLines(false)

            this.xAxis.setDrawGridLines(false)
            this.xAxis.position = XAxis.XAxisPosition.BOTTOM
            this.setExtraOffsets(0f, 0f, 0f, 10f)

            // The two-line x-axis renderer maps x values to pixels through the left axis's
            // transformer.
            setXAxisRenderer(
                ChartTwoLineXAxisRenderer(
                    viewPortHandler,
                    xAxis,
                    getTransformer((YAxis.AxisDependency.LEFT))
                )
            )
            Log.d("labelCount", "Size:${size} LabelCount:${xAxis.labelCount}")
            // With fewer points than labels, the forced count gives one evenly spaced label per
            // point, e.g. size 3 and labelCount 6 give 3 labels.
            if(size < xAxis.labelCount) {
                xAxis.setLabelCount(size, true)
            }

            // lineData must already be set here, because point values are hidden on the chart's
            // current data.
            this.lineData.setDrawValues(false)

            this.invalidate()
        }
    }

    /**
     * Places the legend below the chart, centered and word-wrapped, with circle markers; a null
     * chart or legend is skipped.
     */
    fun showLegend(chart: LineChart?) {
        chart?.apply {
            this.legend?.apply {
                this.setDrawInside(false)
                this.orientation = Legend.LegendOrientation.HORIZONTAL
                this.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                this.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                this.isWordWrapEnabled = true
                this.xEntrySpace = 8f
                this.yEntrySpace = 3f
                this.yOffset = 3f
                this.isEnabled = true
                this.form = Legend.LegendForm.CIRCLE
            }
        }
    }
}
