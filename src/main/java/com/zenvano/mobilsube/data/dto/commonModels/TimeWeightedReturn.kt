/*
 * Holds a bucket return between two dates, with per-fund entries. Dates stay unparsed strings, and
 * funds is null when the key is absent but empty for [].
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TimeWeightedReturn {
    @SerializedName("fromDate")
    @Expose
    var fromDate: String? = null

    @SerializedName("toDate")
    @Expose
    var toDate: String? = null

    @SerializedName("riskBucket")
    @Expose
    var riskBucket: Int? = null

    @SerializedName("fundBucketReturn")
    @Expose
    var fundBucketReturn: Double? = null

    @SerializedName("funds")
    @Expose
    var funds: ArrayList<Funds>? = null
}
