/*
 * Holds a nested list of integer lists read from the key getHolidayDates, whose name the property
 * repeats.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetHolidayDatesResponse : BaseResponse() {
    @Expose
    @SerializedName("getHolidayDates")
    var getHolidayDates: List<List<Int>>? = null
}
