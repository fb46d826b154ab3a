/*
 * Reply with two plan-cover strings, declared as a data class extending BaseResponse. Its equals
 * and hashCode use only planCoverText and planCoverType.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPlanFundEquivalentResponse(
    @SerializedName("planCoverText")
    @Expose
    val planCoverText: String?,
    @SerializedName("planCoverType")
    @Expose
    val planCoverType: String?
) : BaseResponse()
