/*
 * Request body that sends holiday dates as a list of integer lists under getHolidayDates.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.SerializedName

data class GetHolidayDatesRequest(
    @SerializedName("getHolidayDates")
    val getHolidayDates: List<List<Int>>
)
