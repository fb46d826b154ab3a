/*
 * A chart marker that the chart draws over a highlighted point. refreshContent picks a DatasetItem
 * for the entry and writes its four amounts as money-formatted HTML lines. It then lets MarkerView
 * measure and lay out the view. getOffset places the finished marker relative to the point, using
 * the measured size.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews.Charts

import android.content.Context
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.data.dto.commonModels.DatasetItem
import com.zenvano.mobilsube.data.dto.enums.LineChartTypeEnum
import com.zenvano.mobilsube.databinding.MarkerViewBinding
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * Shows the savings breakdown of the highlighted category: the entry's x value is the index into
 * datasetItems. yOffset moves the marker down from its place above the point.
 */
class CustomMarkerView(
    context: Context,
    private val datasetItems: List<DatasetItem>,
    layoutResource: Int,
    private val yOffset: Float,
    val lineChartType: LineChartTypeEnum
) : MarkerView(context, layoutResource) {

    /**
     * MarkerView inflates layoutResource as its first child, so the binding is built once from
     * child 0 during construction.
     */
    private val binding = MarkerViewBinding.bind(getChildAt(0))

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // x is truncated to an index, so 2.0 picks item 2. A null entry maps to -1, and an index
        // past the end also gives null. In either case the lines keep the text they had before.
        datasetItems.getOrNull(e?.x?.toInt() ?: -1)?.let {
            binding.tvMarkerContribution.setHtmlText("Katkı Payınız: " + it.contribution.toMoneyFormatter())
            binding.tvMarkerSubsidy.setHtmlText("Devlet Katkınız: " + it.subsidy.toMoneyFormatter())
            binding.tvMarkerSubsidyAndContribution.setHtmlText("Toplam Getiriniz: " + it.subsidyAndContribution.toMoneyFormatter())
            binding.tvMarkerTotal.setHtmlText("Toplam Birikiminiz: " + it.total.toMoneyFormatter())
        }
        // Comes after the text is set, because MarkerView's refreshContent measures and lays out
        // the view. The width and height that getOffset reads then match the new lines.
        super.refreshContent(e, highlight)
    }

    /**
     * Example: a marker 200 wide and 80 high with yOffset 20 gets the offset (-100, -60). It is
     * shifted half its width left and 60 pixels up.
     */
    override fun getOffset(): MPPointF {
        // Centred above the point
        return MPPointF.getInstance(-(width / 2f), -height.toFloat() + yOffset)
    }
}
