/*
 * Unlike the other responses here, it extends no BaseResponse and holds only the currency list
 * read from "currenyList".
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.CurrencyModel
import com.google.gson.annotations.SerializedName

class GetExchangeRateResponse {
    @SerializedName("currenyList")
    var currenyList: List<CurrencyModel>? = null
}
