/*
 * Gson reply carrying one BesModel under the "model" key next to the base response fields; it
 * stays null when the key is missing.
 */
package com.zenvano.mobilsube.data.dto.models.contractinfo

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetContractInfoDetailResponse : BaseResponse() {
    /** get model */
    /** set model */
    @SerializedName(value = "model")
    @Expose
    var model: BesModel? = null
}
