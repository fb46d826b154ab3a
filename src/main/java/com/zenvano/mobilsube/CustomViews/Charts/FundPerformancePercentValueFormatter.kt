/*
 * Turns a chart value into a percent label that uses Turkish separators, shows at most two
 * decimals and starts with a percent sign. Any exception yields an empty label.
 */
package com.zenvano.mobilsube.CustomViews.Charts

import android.util.Log
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FundPerformancePercentValueFormatter: ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        try {
            val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
            val decimal = DecimalFormat("#,###.##",symbols)
            Log.d("formatTest",value.toString())
            Log.d("formatTest","%"+decimal.format(value.toString().toDouble()))
            // The dot groups thousands and the comma marks decimals, so 1234.5 gives "%1.234,5"
            // and 12 gives "%12".
            return "%"+decimal.format(value)
        } catch (e: Exception) {
            return ""
        }
    }
}
