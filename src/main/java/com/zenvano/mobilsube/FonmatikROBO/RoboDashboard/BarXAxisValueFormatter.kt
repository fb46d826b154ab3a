/*
 * Labels chart x positions with strings from a list, chosen by index.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard

import com.github.mikephil.charting.formatter.ValueFormatter

internal class BarXAxisValueFormatter(private val mValues: ArrayList<String>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // A value of 2.0 gives mValues[2]; 2.5, or any value at or past the list size, gives an
        // empty label.
        return if (value % 1f == 0.0f && value < mValues.size) mValues[value.toInt()] else ""
    }
}
