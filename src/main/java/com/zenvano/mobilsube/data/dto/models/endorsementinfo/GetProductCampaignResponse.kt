package com.zenvano.mobilsube.data.dto.models.endorsementinfo

import com.zenvano.mobilsube.data.dto.commonModels.ProductCampaign
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProductCampaignResponse : BaseResponse() {
    /**
     * The list may be null when the key is absent.
     */
    @SerializedName("productCampaignList")
    @Expose
    var productCampaignList: List<ProductCampaign>? = null
}
