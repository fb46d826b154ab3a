/*
 * Adds annexId, read as a string, to the BaseResponse fields; it stays null when missing.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateBeneficiaryInformationResponse : BaseResponse() {
    @Expose
    @SerializedName("annexId")
    var annexId: String? = null
}
