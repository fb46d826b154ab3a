/*
 * Adds an eligibility flag, a criticality flag and a warning text to BaseResponse; each stays null
 * when the JSON lacks it.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class OnlineSaleControlResponse : BaseResponse() {
    @SerializedName("eligible")
    var eligible: Boolean? = null

    @SerializedName("isCritic")
    var isCritic: Boolean? = null

    @SerializedName("warningMessage")
    var warningMessage: String? = null
}
