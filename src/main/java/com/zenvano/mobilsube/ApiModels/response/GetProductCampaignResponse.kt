/*
 * Response listing product campaigns under "productCampaignList"; Gson leaves the list null rather
 * than empty when the key is missing.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.ProductCampaign
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetProductCampaignResponse : BaseResponse() {
    @SerializedName("productCampaignList")
    @Expose
    var productCampaignList: List<ProductCampaign>? = null
}
