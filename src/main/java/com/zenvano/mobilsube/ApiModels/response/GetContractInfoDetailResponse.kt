/*
 * Gson-mapped response extending BaseResponse whose model key holds a single BesModel object, not
 * a list, null if absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.BesModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetContractInfoDetailResponse : BaseResponse() {

    @SerializedName("model")
    @Expose
    var model: BesModel? = null
}
