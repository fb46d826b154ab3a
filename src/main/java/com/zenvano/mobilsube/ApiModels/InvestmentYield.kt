/*
 * Holds one tool's yield data: its toolCode, its first and last close values and a list of
 * DictionaryModel ratios. All of these are nullable and filled by Gson, and no change between the
 * two closes is computed here.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.commonModels.DictionaryModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvestmentYield {
    @Expose
    @SerializedName("toolCode")
    var toolCode: String? = null
    @Expose
    @SerializedName("firstClose")
    var firstClose: Double? = null
    @Expose
    @SerializedName("lastClose")
    var lastClose: Double? = null
    @Expose
    @SerializedName("ratioList")
    var ratioList: List<DictionaryModel>? = null


}
