/*
 * Gson request body of a pid and two date strings, sent as given; the class checks neither their
 * format nor their order.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLineGraphDataRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("startDate")
    @Expose
    var startDate: String? = null

    @SerializedName("endDate")
    @Expose
    var endDate: String? = null
}
