/*
 * Turns a chart axis value, read as epoch milliseconds, into a two-line label: the day and short
 * month name, then the year on the next line. Any exception yields an empty label.
 */
package com.zenvano.mobilsube.CustomViews.Charts

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

class FundPerformanceDateValueFormatter(var dateList: ArrayList<Long>): ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        try {
            // The calendar uses the device's default time zone. The Turkish locale only sets
            // calendar conventions.
            var calendar: Calendar = Calendar.getInstance(Locale("tr", "TR"))
            calendar.timeInMillis = value.toLong()
            // late-evening timestamps are shifted forward by an hour
            if(calendar.get(Calendar.HOUR_OF_DAY) > 22)
                // Only hour 23 passes the check, and the added hour pushes such a time into the
                // next day, so the label shows that day.
                calendar.add(Calendar.HOUR,1)
            // Month names come from the default locale's symbols, not from the Turkish locale
            // given to the calendar.
            val monthName = DateFormatSymbols().shortMonths[calendar.get(Calendar.MONTH)]
            return calendar.get(Calendar.DAY_OF_MONTH).toString() + " " + monthName+"\n"+calendar.get(Calendar.YEAR)
        } catch (e: Exception) {
            return ""
        }
    }
}
