package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Asks for the monthly market comment for a risk profile; month is 1 to 12.
 */
class GetMainCommentRequest {
    @SerializedName("riskType")
    @Expose
    var riskType: String? = null

    @SerializedName("year")
    @Expose
    var year: Int? = null

    @SerializedName("month")
    @Expose
    var month: Int? = null

    @SerializedName("coverText")
    @Expose
    var coverText: String? = null
}
