/*
 * Response carrying a mutable ArrayList of premium-range entries under "rangeList", where sibling
 * responses use read-only List types.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.ProductSelectorPremRangeModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPremRangeResponse : BaseResponse() {
    @SerializedName("rangeList")
    @Expose
    var rangeList: ArrayList<ProductSelectorPremRangeModel>? = null
}
