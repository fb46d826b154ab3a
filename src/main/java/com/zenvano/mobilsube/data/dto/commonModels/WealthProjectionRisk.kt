/*
 * Holds one dated point of a risk analysis as three trios of median, positive deviation and
 * negative deviation: plain, total and ss-prefixed. All ten values map one-to-one from JSON keys
 * and stay null when absent.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//###YATRIM DANISMANLIĞI RİSK ANALİZİ ###

class WealthProjectionRisk {

    /**
     * Kept as a raw string, and nothing here parses or checks its format.
     */
    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("median")
    @Expose
    var median: Double? = null

    @SerializedName("positiveDev")
    @Expose
    var positiveDev: Double? = null

    @SerializedName("negativeDev")
    @Expose
    var negativeDev: Double? = null

    @SerializedName("totalMedian")
    @Expose
    var totalMedian: Double? = null

    @SerializedName("totalPositiveDev")
    @Expose
    var totalPositiveDev: Double? = null

    @SerializedName("totalNegativeDev")
    @Expose
    var totalNegativeDev: Double? = null


    @SerializedName("ssMedian")
    @Expose
    var ssMedian: Double? = null

    @SerializedName("ssPositiveDev")
    @Expose
    var ssPositiveDev: Double? = null

    @SerializedName("ssNegativeDev")
    @Expose
    var ssNegativeDev: Double? = null
}
