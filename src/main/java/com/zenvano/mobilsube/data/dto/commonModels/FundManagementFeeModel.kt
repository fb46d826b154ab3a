/*
 * Wraps the per-fund management fee list with the description and info text around it, as Gson
 * parses them from one response.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

class FundManagementFeeModel {
    @SerializedName("infoList")
    val infoList: List<String>? = null

    @SerializedName("infos")
    val infos: String? = null

    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("managementFeeList")
    val managementFeeList: List<FundManagementFee>? = null

    @SerializedName("postDescription")
    val postDescription: String? = null

    @SerializedName("preDescription")
    val preDescription: String? = null
}
