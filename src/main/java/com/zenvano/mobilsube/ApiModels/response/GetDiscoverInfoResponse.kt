/*
 * Holds the discover entries that Gson reads from "discoverList" into a mutable ArrayList. The
 * list stays null when the reply omits the key.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.DiscoverInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GetDiscoverInfoResponse : BaseResponse() {
    @Expose
    @SerializedName("discoverList")
    var discoverList: ArrayList<DiscoverInfo>? = null
}
