/*
 * Gson response adding a nullable campaignList to BaseResponse, where a missing key yields null,
 * not an empty list.
 */
package com.zenvano.mobilsube.data.dto.models.endorsementinfo

import com.zenvano.mobilsube.data.dto.commonModels.Campaign
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCampaignResponse : BaseResponse() {
    @SerializedName("campaignList")
    @Expose
    var campaignList: List<Campaign>? = null
}
