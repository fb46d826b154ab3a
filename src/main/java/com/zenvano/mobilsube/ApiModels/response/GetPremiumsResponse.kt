/*
 * Response holding premiums and deciding whether the earliest premium due on or after the current
 * time has pay plan type "WOP".
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Locale

class GetPremiumsResponse : BaseResponse() {
    @SerializedName("premiums")
    @Expose
    var premiums: List<BesPremiumModel>? = null

    /**
     * False when premiums is null, empty or has nothing due from now on; e.g. dues on days 5, 12
     * and 20 with now at day 10 pick the day-12 entry.
     */
    fun isWop(): Boolean {
        premiums?.let { premiums ->
            val cal = Calendar.getInstance(Locale("tr", "TR"))
            // Uses the parsed server time when available; otherwise cal keeps the device clock.
            MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let {
                cal.time = it
            }

            val upComingPremiums = premiums.sortedBy { it.dueDate?.toDate() }
                    .filter { it.dueDate?.toDate()?.let { d -> d >= cal.time } == true }

            return upComingPremiums.firstOrNull()?.payPlanType == "WOP"
        }

        return false
    }
}
