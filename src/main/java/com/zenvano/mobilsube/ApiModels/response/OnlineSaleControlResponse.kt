/*
 * Response for an online sale control check, with eligibility, a warning message and the isCritic
 * flag, all nullable.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.SerializedName

class OnlineSaleControlResponse: BaseResponse() {
    @SerializedName("eligible")
    var eligible: Boolean? = null

    @SerializedName("warningMessage")
    var warningMessage: String? = null

    @SerializedName("isCritic")
    var isCritic: Boolean? = null
}
