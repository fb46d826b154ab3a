package com.zenvano.mobilsube.presentation.ui.CustomViews.Charts

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The x-axis renderer of the line charts whose labels carry a line break (day and month on two
 * lines). It draws the labels as XAxisRenderer does.
 */
class ChartTwoLineXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans)
