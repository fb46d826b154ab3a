/*
 * Holds the demand forms that Gson reads from the "formList" key, alongside whatever BaseResponse
 * carries.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.DemandForm
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDemandFormListResponse : BaseResponse() {
    @Expose
    @SerializedName("formList")
    var formList: List<DemandForm>? = null
}
