/*
 * Formats chart values as percent text with the sign first, so 1234.5 becomes %1,234.50, using the
 * default locale's separators.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

class CustomPercentFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val format = DecimalFormat("###,###,##0.00")
        return "%" + format.format(value)
    }
}
