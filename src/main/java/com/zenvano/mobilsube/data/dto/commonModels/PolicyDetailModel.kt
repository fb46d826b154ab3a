package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One labelled row of a life policy detail. An amount comes in valueDouble (in paraBirimi),
 * other values as text in value.
 */
class PolicyDetailModel {
    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("htmlText")
    @Expose
    var htmlText: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("valueDouble")
    @Expose
    var valueDouble: Double? = null

    @SerializedName("paraBirimi")
    @Expose
    var paraBirimi: ParaBirimiEnum? = null

    @SerializedName("infoButtonText")
    @Expose
    var infoButtonText: String? = null
}
