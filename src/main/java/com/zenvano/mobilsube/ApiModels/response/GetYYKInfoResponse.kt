/*
 * Carries three nullable YYK values from the server, two flags and an explanation text, on top of
 * BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetYYKInfoResponse : BaseResponse() {
    @Expose
    @SerializedName("involvedYYK")
    var involvedYYK: Boolean? = null

    @Expose
    @SerializedName("yykApplicable")
    var yykApplicable: Boolean? = null

    @Expose
    @SerializedName("yykExplanation")
    var yykExplanation: String? = null
}
