/*
 * Response carrying percentageList of Percentage entries. The list is null when the key is absent
 * and otherwise keeps the order of the JSON array.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.Percentage
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetListOfAnnualProfitPercentageRateResponse : BaseResponse() {
    @SerializedName("percentageList")
    @Expose
    var percentageList: List<Percentage>? = null
}
