/*
 * Extends BaseResponse with a provinces list of DropDownReference items, the same item type
 * GetCountiesResponse uses; null when the key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.location

import com.zenvano.mobilsube.data.dto.commonModels.DropDownReference
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProvincesResponse : BaseResponse() {
    @SerializedName("provinces")
    @Expose
    var provinces: List<DropDownReference>? = null
}
