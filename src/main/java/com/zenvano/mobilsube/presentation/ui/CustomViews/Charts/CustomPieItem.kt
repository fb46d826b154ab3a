package com.zenvano.mobilsube.presentation.ui.CustomViews.Charts

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The slice renderer of the app's half-ring pie charts; isRisk marks the risk-profile chart. The
 * slices draw as PieChartRenderer draws them.
 */
class CustomPieItem(
    chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    val isRisk: Boolean = false
) : PieChartRenderer(chart, animator, viewPortHandler)
