/*
 * Holds the BesModel entries that Gson reads from the "distributionAvailableBehList" key. The list
 * stays null when the reply omits it.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.BesModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDistributionAvailableBehListResponse : BaseResponse() {
    @Expose
    @SerializedName("distributionAvailableBehList")
    var distributionAvailableBehList: List<BesModel>? = null
}
