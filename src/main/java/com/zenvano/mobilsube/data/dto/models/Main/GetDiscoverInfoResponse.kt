/*
 * Response that holds discover entries. Both the list and each entry in it are nullable, so
 * consumers must also skip null items.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.commonModels.DiscoverInfo
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDiscoverInfoResponse : BaseResponse() {
    @SerializedName("discoverList")
    @Expose
    var discoverList: ArrayList<DiscoverInfo?>? = null

}
