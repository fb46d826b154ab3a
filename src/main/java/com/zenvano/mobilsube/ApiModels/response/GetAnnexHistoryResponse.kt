/*
 * Gson-mapped response extending BaseResponse whose model key holds an ArrayList of
 * BESAnnexHistoryModel entries, null when the key is absent.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BESAnnexHistoryModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAnnexHistoryResponse : BaseResponse() {

    @SerializedName("model")
    @Expose
    var model: ArrayList<BESAnnexHistoryModel>? = null
}
