/*
 * Labels whole-number x values, read as epoch milliseconds, with the short Turkish month name and,
 * on a second line, the year.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class ReturnAnalysisDateValueFormatter(var list: ArrayList<Long>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // Fractional x values give an empty label.
        return if (value % 1f == 0.0f) {
            Calendar.getInstance(Locale("tr", "TR")).also { tr ->
                tr.time = Date(value.toLong())
            }.let {
                // For a mid-2021 timestamp, the label is the Turkish June abbreviation, a line
                // break, then 2021.
                val sdf = SimpleDateFormat("MMM", Locale("tr", "TR"))
                sdf.format(it.time)
                "${sdf.format(it.time)}\n${it.get(Calendar.YEAR)}"
            }
        } else ""
    }
}
