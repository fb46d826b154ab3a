package com.zenvano.mobilsube.presentation.ui.CustomViews.Charts

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

class FundPerformanceDateValueFormatter(var dateList: java.util.ArrayList<Long>) : ValueFormatter() {

    /**
     * value is epoch milliseconds; the label is the day and short month, then the year on a new
     * line.
     */
    override fun getFormattedValue(value: Float): String {
        return try {
            val turkey: Locale = Locale("tr", "TR")
            val calendar: Calendar = Calendar.getInstance(turkey)
            calendar.timeInMillis = value.toLong()
            // Times from 23:00 roll one hour forward, so the day shown is the next one; the month
            // is read after the roll, so it follows the day into the next month.
            if (calendar.get(Calendar.HOUR_OF_DAY) >= 23) {
                calendar.add(Calendar.HOUR, 1)
            }
            val month: Int = calendar.get(Calendar.MONTH)
            // Month names come from the default locale, not the Turkish calendar locale.
            val dfs: DateFormatSymbols = DateFormatSymbols()
            val shortMonths = dfs.shortMonths
            return calendar.get(Calendar.DAY_OF_MONTH).toString() + " " + shortMonths[month] + "\n" + calendar.get(
                Calendar.YEAR
            )
        } catch (e: Exception) {
            ""
        }
    }

}
