/*
 * Adds a nullable ratio to the BaseResponse fields; it stays null if the response omits it.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetOKESPremiumRatioResponse : BaseResponse() {
    @Expose
    @SerializedName("ratio")
    var ratio: Double? = null
}
