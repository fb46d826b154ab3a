/*
 * Holds a list of years as integers, which stays null if the reply omits yearList.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetHBCYearsResponse : BaseResponse() {
    @Expose
    @SerializedName("yearList")
    var yearList: List<Int>? = null

}
