/*
 * Request body that pairs coverType and insrType with two answer names. Under Gson defaults, any
 * field left null is omitted from the JSON.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIQFundRequest {
    @SerializedName("coverType")
    @Expose
    var coverType: String? = null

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
