/*
 * Wraps a nested list of integers, which Gson writes as a JSON array of arrays, such as
 * [[1,2],[3]].
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

data class GetHolidayDatesRequest(
    @SerializedName("getHolidayDates") val getHolidayDates: List<List<Int>>
)
