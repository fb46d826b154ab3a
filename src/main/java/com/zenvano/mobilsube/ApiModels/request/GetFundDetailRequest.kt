/*
 * Wraps a single nullable fundCode, which Gson writes as a JSON string.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDetailRequest {
    @SerializedName("fundCode")
    @Expose
    var fundCode: String? = null
}
