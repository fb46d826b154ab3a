/*
 * Response that adds a counties list of DropDownReference items to BaseResponse; the list stays
 * null when the JSON has no counties key.
 */
package com.zenvano.mobilsube.data.dto.models.location

import com.zenvano.mobilsube.data.dto.commonModels.DropDownReference
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCountiesResponse : BaseResponse() {
    @SerializedName("counties")
    @Expose
    var counties: List<DropDownReference>? = null
}
