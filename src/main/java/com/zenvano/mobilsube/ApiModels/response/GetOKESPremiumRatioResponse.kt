/*
 * Gson response holding a single "ratio" number, left null when the server omits it.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetOKESPremiumRatioResponse : BaseResponse() {
    @SerializedName("ratio")
    @Expose
    var ratio: Double? = null
}
