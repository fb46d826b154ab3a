/*
 * Holds a reply with a fund offer list, a risk score, a specialist name, two dates, a contact flag
 * and an HTML suggestion, all nullable and defaulting to null.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both dates arrive as plain strings and fundSuggestionHTML as raw markup, so any parsing or
 * rendering is left to whoever reads this object.
 */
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
) : BaseResponse()
