/*
 * Carries a cover type, a numeric insrType and two answer names as nullable fields for a JSON
 * request body.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIQFundRequest {
    @SerializedName("coverType")
    @Expose
    var coverType: String? = null

    /**
     * Because this is Int?, an unset value is left out of default Gson output rather than sent as
     * 0.
     */
    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("interestAnswerName")
    @Expose
    var interestAnswerName: String? = null

    @SerializedName("riskProfileAnswerName")
    @Expose
    var riskProfileAnswerName: String? = null
}
