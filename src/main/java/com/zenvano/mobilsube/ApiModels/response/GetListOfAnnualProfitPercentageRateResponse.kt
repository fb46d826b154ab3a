/*
 * Holds Percentage entries for annual profit rates, and is null if the reply omits percentageList.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Percentage
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetListOfAnnualProfitPercentageRateResponse : BaseResponse() {
    @Expose
    @SerializedName("percentageList")
    var percentageList: List<Percentage>? = null
}
