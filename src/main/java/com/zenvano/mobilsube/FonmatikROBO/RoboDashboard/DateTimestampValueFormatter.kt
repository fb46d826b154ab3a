/*
 * Labels chart x positions with the year of the WealthProjectionRisk entry whose list index
 * matches the x value.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.WealthProjectionRisk
import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.Calendar
import java.util.Locale

class DateTimestampValueFormatter(var list: List<WealthProjectionRisk>): ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        // The value is truncated to an index, so 2.9 reads entry 2; positions past the end, a null
        // date or a null toDate result give an empty label.
        return if (value.toInt() < list.size){
            list[value.toInt()].date?.toDate()?.run {
                // The Calendar only extracts the year, so a date in March 2030 gives "2030".
                Calendar.getInstance(Locale("tr", "TR")).also { thisYear ->
                    thisYear.time = this
                }.get(Calendar.YEAR).toString()
            } ?: ""
        } else ""
    }
}
