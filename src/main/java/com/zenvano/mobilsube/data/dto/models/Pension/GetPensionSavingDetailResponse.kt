/*
 * Response that Gson fills with one BesPensionSavingDetailModel under the model key, alongside the
 * fields of BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.Pension

import com.zenvano.mobilsube.data.dto.commonModels.BesPensionSavingDetailModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPensionSavingDetailResponse : BaseResponse() {
    /**
     * Stays null when the key is absent.
     */
    @SerializedName("model")
    @Expose
    var model: BesPensionSavingDetailModel? = null
}
