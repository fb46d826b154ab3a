/*
 * Gson model for a currency list under the JSON key "currenyList"; unlike its neighbours, it
 * extends no base response.
 */
package com.zenvano.mobilsube.data.dto.models.calculation

import com.zenvano.mobilsube.data.dto.commonModels.CurrencyModel
import com.google.gson.annotations.SerializedName

class GetExchangeRateResponse {
    /** get currency list */
    /** set currency list */
    @SerializedName(value = "currenyList")
    var currenyList: List<CurrencyModel>? = null
}
