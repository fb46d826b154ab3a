/*
 * Gson reply holding one nullable Double under "requiredAmount" on top of the base response
 * fields; it stays null if the key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.calculation

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalculateContributionResponse : BaseResponse() {
    /** get required amount */
    /** set required amount */
    @SerializedName(value = "requiredAmount")
    @Expose
    var requiredAmount: Double? = null
}
