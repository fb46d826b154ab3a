/*
 * Gson model for the reply to a beneficiary update, adding the returned annex identifier to
 * BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateBeneficiaryInformationResponse : BaseResponse() {
    @SerializedName("annexId")
    @Expose
    var annexId: String? = null
}
