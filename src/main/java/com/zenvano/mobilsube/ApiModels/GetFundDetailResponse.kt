/*
 * Holds a fund detail reply that Gson fills from JSON, each property read from the key named in
 * its SerializedName; a key missing from the reply leaves its property null. Both dates stay as
 * raw strings, and fundAssets is a list of FundAsset objects.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.commonModels.FundAsset
import com.zenvano.mobilsube.ApiModels.response.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson also reads the fields declared in BaseResponse, so one parse fills those fields and the
 * fund fields here.
 */
class GetFundDetailResponse : BaseResponse() {

    /**
     * dataDate
     *
     */
    @SerializedName("dataDate")
    @Expose
    var dataDate: String? = null
    /**
     * description
     *
     */
    @SerializedName("description")
    @Expose
    var description: String? = null
    /**
     * fundAssets
     *
     */
    @SerializedName("fundAssets")
    @Expose
    var fundAssets: List<FundAsset>? = null
    /**
     * netAssetValue
     *
     */
    @SerializedName("netAssetValue")
    @Expose
    var netAssetValue: Double? = null
    /**
     * numberOfInvestors
     *
     */
    @SerializedName("numberOfInvestors")
    @Expose
    var numberOfInvestors: Long? = null
    /**
     * offeringDate
     *
     */
    @SerializedName("offeringDate")
    @Expose
    var offeringDate: String? = null
    /**
     * unitPrice
     *
     */
    @SerializedName("unitPrice")
    @Expose
    var unitPrice: Double? = null

}
