/*
 * Response with nullable planCoverText and planCoverType strings, held as read-only data-class
 * properties that Gson fills from matching JSON keys.
 */
package com.zenvano.mobilsube.ApiModels.response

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
