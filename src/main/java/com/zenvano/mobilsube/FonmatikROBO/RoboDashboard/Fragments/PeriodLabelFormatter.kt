/*
 * Turns x-axis values into labels taken from valueArray by position.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments

import android.util.Log
import com.github.mikephil.charting.formatter.ValueFormatter

class PeriodLabelFormatter(private var valueArray: ArrayList<String>,) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        Log.d("Dönem", value.toString())
        // Only whole, non-zero values below the list size get a label. With four labels, 2.0 gives
        // valueArray[2], while 0.0, 1.5 and 4.0 give "".
        return if (value % 1 == 0.0f && value != 0.0f && (valueArray.size > value)){
            valueArray[value.toInt()]
        } else ""
    }
}
