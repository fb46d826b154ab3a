/*
 * Standalone Gson model, not a BaseResponse subclass, holding a nullable cardType string and
 * success flag.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCreditCardInformationResponse {

    @SerializedName("cardType")
    @Expose
    var cardType: String? = null
    /**
     * Boolean? so a missing key stays null, distinct from false.
     */
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

}
