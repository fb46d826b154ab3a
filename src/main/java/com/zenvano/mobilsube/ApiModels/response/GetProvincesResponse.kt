/*
 * Response carrying provinces as dropdown reference entries, left null when the payload omits the
 * "provinces" key.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.DropDownReference
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProvincesResponse : BaseResponse() {
    @SerializedName("provinces")
    @Expose
    var provinces: List<DropDownReference>? = null
}
