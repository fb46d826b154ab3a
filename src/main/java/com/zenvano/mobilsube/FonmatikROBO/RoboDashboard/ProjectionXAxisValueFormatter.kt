/*
 * Treats each x value as a number of years added to the customer's birth year, which comes from
 * the app-wide main page data, and shows the resulting year.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.Calendar
import java.util.Locale

class ProjectionXAxisValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // A birth year of 1980 with x = 45.7 gives "2025"; unloaded data or a null toDate result
        // give an empty label.
        return MyApplication.instance?.mGetMainPageDataResponse?.customer?.birthDate?.toDate()?.run {
            Calendar.getInstance(Locale("tr", "TR")).also { thisYear ->
                thisYear.time = this
            }.get(Calendar.YEAR).plus(value.toInt()).toString()
        } ?: ""
    }
}
