/*
 * Premium list response. Its isWop flag tells whether the earliest premium due from the current
 * time onward has payPlanType WOP.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Locale

class GetPremiumsResponse: BaseResponse() {
    @Expose
    @SerializedName("premiums")
    var premiums: List<BesPremiumModel>? = null

    /**
     * Recomputed on every read; it is false when premiums is null or when no premium is due from
     * now on.
     */
    val isWop: Boolean
        get() {
            premiums?.let { premiumList ->
                val calendar = Calendar.getInstance(Locale("tr", "TR"))

                // When the token response's time string parses, it replaces the device clock as
                // the current time.
                MyApplication.instance?.mTokenResponse?.now?.let { timeString ->
                    timeString.toDate()?.let { date ->
                        calendar.time = date
                    }
                }

                // Premiums whose due date is null or does not parse drop out. With due dates of
                // yesterday and next week, next week's premium decides the result.
                premiumList
                    .sortedBy { it.dueDate?.toDate() }
                    .filter { it.dueDate?.toDate()?.let { d -> d >= calendar.time } == true }
                    .firstOrNull()
                    ?.let { firstPremium ->
                        return firstPremium.payPlanType == "WOP"
                    }
            }
            return false
        }
}
