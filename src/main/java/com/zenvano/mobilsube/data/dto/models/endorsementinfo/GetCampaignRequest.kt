package com.zenvano.mobilsube.data.dto.models.endorsementinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * onlyActive is nullable, so null is distinct from false here.
 */
class GetCampaignRequest {
    @SerializedName("isOnlyActive")
    @Expose
    var onlyActive: Boolean? = null
}
