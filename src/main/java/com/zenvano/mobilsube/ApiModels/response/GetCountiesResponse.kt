package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.DropDownReference
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Counties as drop-down entries, or null when the counties key is missing.
 */
class GetCountiesResponse : BaseResponse() {

    @SerializedName("counties")
    @Expose
    var counties: List<DropDownReference>? = null
}
