package com.zenvano.mobilsube.data.dto.models.endorsementinfo

import com.zenvano.mobilsube.data.dto.commonModels.ProductCampaign
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProductCampaignResponse : BaseResponse() {
    /**
     * Both the list and each entry may be null, so filter nulls before use.
     */
    @SerializedName("productCampaignList")
    @Expose
    var productCampaignList: List<ProductCampaign?>? = null
}
