/*
 * Shows a return-analysis chart marker with the point's month and year above its y value, which
 * appears as a bold percentage. The x value is read as epoch milliseconds and formatted with the
 * Turkish locale. The text is built as HTML markup and converted by GlobalFun.getHtmlText before
 * it is shown. The marker is drawn centred above the touched point.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard

import android.content.Context
import android.widget.TextView

import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class ReturnAnalysisLineMarker(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val df = DecimalFormat("###,###,##0.00")
        val newDate = Calendar.getInstance(Locale("tr", "TR"))
        // A null entry falls back to time 0.
        newDate.time = Date(e?.x?.toLong() ?: 0L)
        val month = SimpleDateFormat("MMM", Locale("tr", "TR")).format(newDate.time)
        // The y value is shown with a leading percent sign and two decimals, so 12.5 becomes
        // %12.50.
        val y = "%${df.format(e?.y?.toDouble())}"
        "$month ${newDate.get(Calendar.YEAR)}<br><b>$y</b>"
            .also { tvContent.text = GlobalFun.getHtmlText(it) }
        // The super call measures and lays out the marker again to fit the new text.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifting left by half the width and up by the full height places the marker centred
        // above the point.
        return MPPointF.getInstance(-(width / 2).toFloat(), -height.toFloat())
    }
}
