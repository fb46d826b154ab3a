/*
 * Maps the YTD information response: BesFundModel fund offers, a risk score, a specialist name,
 * dates kept as unparsed strings and an HTML suggestion text. Every constructor parameter defaults
 * to null, so Kotlin also emits a no-argument constructor that Gson can call before filling the
 * fields.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetYtdInformationResponse(
    @Expose
    @SerializedName("customerFundOffer")
    var customerFundOffer: List<BesFundModel>? = null,
    @Expose
    @SerializedName("investmentRiskScore")
    var investmentRiskScore: Int? = null,
    @Expose
    @SerializedName("investmentSpecialist")
    var investmentSpecialist: String? = null,
    @Expose
    @SerializedName("lastYTDAssignDate")
    var lastYTDAssignDate: String? = null,
    @Expose
    @SerializedName("isYtdContact")
    var isYtdContact: Boolean? = null,
    @Expose
    @SerializedName("fundEvaluationDate")
    var fundEvaluationDate: String? = null,
    @Expose
    @SerializedName("fundSuggestionHTML")
    var fundSuggestionHTML: String? = null
    ) : BaseResponse() {
}
