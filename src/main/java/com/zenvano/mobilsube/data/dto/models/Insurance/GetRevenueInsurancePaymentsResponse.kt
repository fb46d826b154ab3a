/*
 * Response with two nullable Double totals, totalPaid and totalShouldBePaid. Either may be null,
 * so any arithmetic on them needs a null check first.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRevenueInsurancePaymentsResponse : BaseResponse() {
    @SerializedName("totalPaid")
    @Expose
    var totalPaid: Double? = null

    @SerializedName("totalShouldBePaid")
    @Expose
    var totalShouldBePaid: Double? = null
}
