/*
 * Fund-performance reply that extends BaseResponse with an info message, a list of InvestmentYield
 * entries and a start date.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.InvestmentYield
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundPerformanceResponse : BaseResponse() {
    @SerializedName("fundPublicOfferingForInfoMessage")
    @Expose
    var fundPublicOfferingForInfoMessage: String? = null

    @SerializedName("investmentYields")
    @Expose
    var investmentYields: List<InvestmentYield>? = null

    /**
     * Kept as a raw String. Gson does no date parsing here, so any parsing or formatting is left
     * to the reader.
     */
    @SerializedName("startDate")
    @Expose
    var startDate: String? = null
}
