/*
 * Models a fund detail response. Gson fills these nullable properties from the matching JSON keys,
 * alongside whatever BaseResponse declares. Dates arrive as raw strings and are not parsed here.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDetailResponse : BaseResponse() {

    @SerializedName("dataDate")
    @Expose
    var dataDate: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * A missing key leaves this null, not an empty list.
     */
    @SerializedName("fundAssets")
    @Expose
    var fundAssets: List<FundAsset>? = null

    @SerializedName("netAssetValue")
    @Expose
    var netAssetValue: Double? = null

    @SerializedName("numberOfInvestors")
    @Expose
    var numberOfInvestors: Long? = null

    @SerializedName("offeringDate")
    @Expose
    var offeringDate: String? = null

    @SerializedName("unitPrice")
    @Expose
    var unitPrice: Double? = null

}
