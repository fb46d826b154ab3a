/*
 * Describes one selectable fund with its description and an embedded fee object, which Gson parses
 * as a nested FundManagementFee.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FundOption {
    @SerializedName("fundCode")
    @Expose
    val fundCode: String? = null

    @SerializedName("fundDescription")
    @Expose
    val fundDescription: String? = null

    @SerializedName("fundId")
    @Expose
    val fundId: String? = null

    /**
     * Null when the JSON carries no fee object for this fund.
     */
    @SerializedName("fundManagementFee")
    @Expose
    val fundManagementFee: FundManagementFee? = null

    @SerializedName("fundName")
    @Expose
    val fundName: String? = null
}
