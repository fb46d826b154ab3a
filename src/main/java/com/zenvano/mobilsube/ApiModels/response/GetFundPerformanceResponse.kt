/*
 * Carries investment yield entries, an info message and a start date. The date is kept as a raw
 * string, so any parsing happens wherever this reply is read.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.InvestmentYield
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundPerformanceResponse : BaseResponse() {
    @Expose
    @SerializedName("investmentYields")
    var investmentYields: List<InvestmentYield>? = null
    @Expose
    @SerializedName("fundPublicOfferingForInfoMessage")
    var fundPublicOfferingForInfoMessage: String? = null
    @Expose
    @SerializedName("startDate")
    var startDate: String? = null
}
