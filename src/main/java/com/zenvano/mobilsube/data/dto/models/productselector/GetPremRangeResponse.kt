/*
 * Response that carries a list of premium ranges on top of the fields inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.productselector

import com.zenvano.mobilsube.data.dto.commonModels.ProductSelectorPremRangeModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetPremRangeResponse : BaseResponse() {

    /**
     * Stays null when the JSON has no rangeList key.
     */
    @SerializedName("rangeList")
    @Expose
    var rangeList: ArrayList<ProductSelectorPremRangeModel>? = null


}
