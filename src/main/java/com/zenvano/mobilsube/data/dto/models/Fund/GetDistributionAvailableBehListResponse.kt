/*
 * Response carrying the distribution-available list, with the same BesModel type and JSON key that
 * ChangeFundDistributionResponse also uses.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDistributionAvailableBehListResponse : BaseResponse() {

    @SerializedName("distributionAvailableBehList")
    @Expose
    var distributionAvailableBehList: List<BesModel>? = null
}
