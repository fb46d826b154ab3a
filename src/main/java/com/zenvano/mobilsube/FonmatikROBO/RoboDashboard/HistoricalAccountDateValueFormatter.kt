/*
 * Labels monthly x positions with the short month name of each HistoricalTrend, and shows the year
 * instead for January so that year boundaries stand out.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard

import com.zenvano.mobilsube.data.dto.commonModels.HistoricalTrend
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DateFormatSymbols

internal class HistoricalAccountDateValueFormatter(var list: List<HistoricalTrend>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return if (value % 1f == 0.0f) {
            val ctTrend = list[value.toInt()]
            val months = DateFormatSymbols().shortMonths
            // accountValueMonth counts from 1 and must be non-null, so 3 reads shortMonths[2] in
            // the default locale, while 1 is replaced by accountValueYear.
            var date = months[ctTrend.accountValueMonth!! - 1]
            if (ctTrend.accountValueMonth == 1) date = "${ctTrend.accountValueYear}"
            date
        } else ""
    }
}
