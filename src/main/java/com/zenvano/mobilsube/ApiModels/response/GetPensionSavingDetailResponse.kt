/*
 * Response wrapping one pension-saving detail object under the "model" key; Gson leaves it null
 * when that key is absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesPensionSavingDetailModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPensionSavingDetailResponse : BaseResponse() {
    @SerializedName("model")
    @Expose
    var model: BesPensionSavingDetailModel? = null
}
