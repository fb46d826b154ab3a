/*
 * Gson-mapped response extending BaseResponse that maps the campaignList key to a nullable list of
 * Campaign items.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.Campaign
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCampaignResponse : BaseResponse() {

    @SerializedName("campaignList")
    @Expose
    var campaignList: List<Campaign>? = null

}
