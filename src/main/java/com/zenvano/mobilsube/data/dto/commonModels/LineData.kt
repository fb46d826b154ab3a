/*
 * Gson-mapped point of an account value and a value-date string, with month-level equality. Both
 * equals and hashCode parse valueDate with toDate and compare only year and month in a tr-TR
 * Calendar, so two points from the same month collapse into one in a HashSet or distinct().
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Calendar

class LineData {
    @Expose
    @SerializedName("accountValue")
    var accountValue: kotlin.Double? = null

    @Expose
    @SerializedName("valueDate")
    var valueDate: String? = null

    // Two entries are equal when their value dates fall in the same year and month
    override fun equals(other: Any?): kotlin.Boolean {
        val cal1: Calendar =
            java.util.Calendar.getInstance(java.util.Locale("tr", "TR"))
        val cal2: Calendar =
            java.util.Calendar.getInstance(java.util.Locale("tr", "TR"))
        val date1 = valueDate?.toDate()
        val date2 = (other as LineData).valueDate?.toDate()
        // If either date is null, the two objects match only when both dates are null.
        if (date1 == null || date2 == null) return date1 == date2
        cal1.time = date1
        cal2.time = date2
        return (cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
                && cal1[Calendar.MONTH] == cal2[Calendar.MONTH])
    }

    override fun hashCode(): kotlin.Int {
        val date = valueDate?.toDate() ?: return 0
        val cal: Calendar =
            java.util.Calendar.getInstance(java.util.Locale("tr", "TR"))
        cal.time = date
        // Calendar months run 0 to 11, so year Y with month index 2 gives 12Y+2. Every day of that
        // month hashes alike, which keeps hashCode consistent with equals.
        return cal[Calendar.YEAR] * 12 + cal[Calendar.MONTH]
    }
}
