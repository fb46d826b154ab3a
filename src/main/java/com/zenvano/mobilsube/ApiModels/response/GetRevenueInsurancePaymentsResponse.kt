/*
 * Holds a Gson-mapped paid total and total due over BaseResponse, each null when its key is
 * absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRevenueInsurancePaymentsResponse : BaseResponse(){
    @Expose
    @SerializedName("totalPaid")
    var totalPaid: Double? = null

    @Expose
    @SerializedName("totalShouldBePaid")
    var totalShouldBePaid: Double? = null
}
