/*
 * Gson response adding a nullable list of BesEndorsementModel under the key model, which stays
 * null when the key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.endorsementinfo

import com.zenvano.mobilsube.data.dto.commonModels.BesEndorsementModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEndorsementInfoDetailResponse : BaseResponse() {
    @SerializedName("model")
    @Expose
    var model: List<BesEndorsementModel>? = null
}
