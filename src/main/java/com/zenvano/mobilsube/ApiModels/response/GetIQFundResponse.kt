/*
 * Wraps a single fund model, not a list, read from the iqFund key, and left null when that key is
 * absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIQFundResponse : BaseResponse() {
    @Expose
    @SerializedName("iqFund")
    var iqFund: BesFundModel? = null
}
