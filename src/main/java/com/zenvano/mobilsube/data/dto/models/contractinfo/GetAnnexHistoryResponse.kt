/*
 * Gson reply wrapping a nullable ArrayList of annex history models, read from the "model" key,
 * alongside the base response fields; a missing key leaves it null.
 */
package com.zenvano.mobilsube.data.dto.models.contractinfo

import com.zenvano.mobilsube.data.dto.commonModels.BESAnnexHistoryModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAnnexHistoryResponse : BaseResponse() {
    /** get model */
    /** set model */
    @SerializedName(value = "model")
    @Expose
    var model: ArrayList<BESAnnexHistoryModel>? = null
}
