/*
 * Shows a wealth projection chart marker with the calendar year of the highlighted point. The
 * entry's x is matched against the age of each WealthProjection in list. That age is then added to
 * the customer's birth year, which comes from the app-wide main page data.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard

import android.content.Context
import android.widget.TextView

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjection
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjectionRisk
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import java.util.Calendar
import java.util.Locale

/**
 * Both lists default to null; while list is null, the marker always shows empty text.
 */
class WealthProjectionMarker(context: Context, layoutResource: Int, var list: List<WealthProjection>? = null, var listRisk: List<WealthProjectionRisk>? = null): MarkerView(context, layoutResource) {

    private val tvContent = findViewById<TextView>(R.id.tvContent)
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // The first projection whose age equals the truncated x is used, so with duplicate ages
        // the earliest one wins; a null entry throws while list is set.
        val d = list?.firstOrNull { it.age == e!!.x.toInt() }
        tvContent.text =
            d?.let {
                // A birth year of 1985 with age 40 gives "2025"; with no matching age, unloaded
                // data or a null toDate result, the text stays empty.
                MyApplication.instance?.mGetMainPageDataResponse?.customer?.birthDate?.toDate()?.run {
                    Calendar.getInstance(Locale("tr", "TR")).also { thisYear ->
                        thisYear.time = this
                    }.get(Calendar.YEAR).plus(it.age ?: 0).toString()
                }
            } ?: ""

        // The super call measures and lays out the view again after the text update.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifting left by half the width and up by the full height centres the marker above the
        // point.
        return MPPointF.getInstance(-(width / 2).toFloat(), -height.toFloat())
    }
}
