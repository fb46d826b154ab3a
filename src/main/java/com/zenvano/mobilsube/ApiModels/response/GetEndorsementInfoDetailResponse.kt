/*
 * Holds the BesEndorsementModel entries that Gson reads from the "model" key. The list is null
 * when that key is missing.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesEndorsementModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEndorsementInfoDetailResponse : BaseResponse() {
    @Expose
    @SerializedName("model")
    var model: List<BesEndorsementModel>? = null
}
