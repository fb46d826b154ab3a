/*
 * Reply carrying a single BesFundModel under iqFund, alongside the BaseResponse fields. iqFund is
 * null when the JSON has no such object.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetIQFundResponse : BaseResponse() {
    @SerializedName("iqFund")
    @Expose
    var iqFund: BesFundModel? = null
}
