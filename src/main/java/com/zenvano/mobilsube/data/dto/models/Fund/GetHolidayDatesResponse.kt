/*
 * Reply to the holiday-dates call, using the same nested integer-list shape as the request. The
 * outer list is null if the key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetHolidayDatesResponse : BaseResponse() {
    @SerializedName("getHolidayDates")
    @Expose
    var getHolidayDates: List<MutableList<Int>>? = null
}
