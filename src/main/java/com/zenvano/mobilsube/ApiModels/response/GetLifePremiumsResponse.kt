/*
 * Holds life premiums read from premiumList. An empty JSON array gives an empty list, not null.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.LifePremium
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePremiumsResponse : BaseResponse() {
    @Expose
    @SerializedName("premiumList")
    var premiumList: List<LifePremium>? = null

}
