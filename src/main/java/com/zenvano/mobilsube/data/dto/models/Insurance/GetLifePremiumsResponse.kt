/*
 * Response holding an infoMessage string and two separate LifePremium lists, premiumList and
 * waitingMhpgm548PremiumList. Either list is null when its key is absent.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.LifePremium
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePremiumsResponse : BaseResponse() {
    @Expose
    @SerializedName("infoMessage")
    var infoMessage: String? = null

    @SerializedName("premiumList")
    @Expose
    var premiumList: List<LifePremium>? = null

    @Expose
    @SerializedName("waitingMhpgm548PremiumList")
    var waitingMhpgm548PremiumList: List<LifePremium>? = null
}
