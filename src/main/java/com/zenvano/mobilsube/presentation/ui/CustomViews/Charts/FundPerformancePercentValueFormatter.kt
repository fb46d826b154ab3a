/*
 * Formats chart values as Turkish-locale percentages with a leading percent sign, so 1234.5
 * becomes %1.234,5; it returns an empty string if formatting throws.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews.Charts

import android.util.Log
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FundPerformancePercentValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return try {
            val symbols = DecimalFormatSymbols(Locale("tr", "TR"))
            // Keeps at most two fraction digits and drops trailing zeros, so 12.0 gives 12 and
            // 3.456 gives 3,46.
            val decimalFormat = DecimalFormat("#,###.##", symbols)
            Log.d("formatTest",value.toString())
            Log.d("formatTest","%" + decimalFormat.format(value.toString().toDouble()).toString())

            "%" + decimalFormat.format(value).toString()
        } catch (e: Exception) {
            ""
        }
    }
}
