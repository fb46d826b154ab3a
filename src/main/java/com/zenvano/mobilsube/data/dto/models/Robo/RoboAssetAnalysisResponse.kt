package com.zenvano.mobilsube.data.dto.models.Robo

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.commonModels.Asset
import com.zenvano.mobilsube.data.dto.commonModels.Currency
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * pendingValue is the amount not yet invested; it is shown only when at least 1 either way.
 */
class RoboAssetAnalysisResponse : BaseResponse() {
    @SerializedName("pendingValue")
    @Expose
    var pendingValue: Double? = null

    @SerializedName("assets")
    @Expose
    var assets: List<Asset>? = null

    @SerializedName("currencies")
    @Expose
    var currencies: List<Currency>? = null
}
