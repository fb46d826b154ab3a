/*
 * Holds one Gson-mapped yield record: two nullable closing values, a list of DictionaryModel
 * entries and a tool code. Every field stays null when its JSON key is absent.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvestmentYield {
    @Expose
    @SerializedName("firstClose")
    var firstClose: kotlin.Double? = null

    @Expose
    @SerializedName("lastClose")
    var lastClose: kotlin.Double? = null

    @Expose
    @SerializedName("ratioList")
    var ratioList: List<com.zenvano.mobilsube.data.dto.commonModels.DictionaryModel>? = null

    @Expose
    @SerializedName("toolCode")
    var toolCode: kotlin.String? = null
}
