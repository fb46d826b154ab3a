/*
 * One active contract row that Gson maps from JSON. Each field stays null when its key is missing
 * from the response.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

class ActiveContractListModel {

    @SerializedName("certificateNo")
    var certificateNo: String? = null

    @SerializedName("companyName")
    var companyName: String? = null

    /**
     * This is a Long, so company numbers beyond the Int range still parse.
     */
    @SerializedName("companyNo")
    var companyNo: Long? = null

    @SerializedName("effectiveDate")
    var effectiveDate: String? = null

    @SerializedName("policyNo")
    var policyNo: String? = null
}
